/*
 * Column layout for a dialog: a message text with remembered semantics, a 16.0f-high spacer, then
 * a full-width toggleable row holding a checkbox, an 8.0f-wide spacer and a label. showAgain
 * drives both the row's toggle state and the checkbox, and the stored ComposableFunction is handed
 * to ToggleModifiers.toggleable. invoke takes the Composer and the changed-flag Integer and skips
 * the whole group when shouldExecute returns false. Otherwise it emits two nested layout nodes,
 * each opened with startReusableNode and closed with endNode in reverse order.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import com.renbelia.laprdus.R;

/**
 * The constructor sets caseIndex and picks one of two behaviours. The first constructor (0) draws
 * the dialog body with a "don't ask again" row. The second (1) was the restart lambda of a library
 * composable R8 merged in here; nothing constructs it, and its call (BoxedContent.show) was dropped.
 */
public final class TtsDialogContent implements SuspendFunction2 {
    /**
     * 0 selects the dialog branch in invoke; every other value falls to default.
     */
    public final byte caseIndex;
    /**
     * Checked state for the toggleable row and the checkbox in branch 0; the second constructor
     * sets it from n2 != 0.
     */
    public final boolean showAgain;
    /**
     * Holds a ComposableFunction for branch 0 or a Modifier otherwise; invoke casts it only in
     * branch 0.
     */
    public final Object state;

    public TtsDialogContent(final ComposableFunction state, final boolean showAgain) {
        this.caseIndex = 0;
        this.showAgain = showAgain;
        this.state = state;
    }

    /**
     * n is not stored.
     */
    public TtsDialogContent(final Modifier state, final int n, final int n2) {
        this.caseIndex = 1;
        this.state = state;
        this.showAgain = (n2 != 0);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte caseIndex = this.caseIndex;
        final Unit unit = Unit.INSTANCE;
        final Object state = this.state;
        switch (caseIndex) {
            // Casts o2 to Integer, which throws on null or on a wrong type, then returns Unit
            // without reading state or showAgain.
            default: {
                ((Integer)o2).getClass();
                return unit;
            }
            case 0: {
                final ComposableFunction composableFunction = (ComposableFunction)state;
                final Composer coroutineScope2 = (Composer)o;
                final int intValue2 = (Integer)o2;
                // shouldExecute receives whether the low two changed bits differ from 2, and the
                // lowest bit; a false result skips the whole body through skipToGroupEnd.
                if (coroutineScope2.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    // The measure policy, key hash, local map and modifier are read before
                    // startReusableNode and then written into the node that is created or reused.
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), coroutineScope2, 0);
                    final int keyHash = Long.hashCode(coroutineScope2.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = coroutineScope2.getCurrentCompositionLocalMap();
                    final Modifier.Companion base = Modifier.Companion;
                    final Modifier columnModifier = ComposedModifierKt.materializeModifier(coroutineScope2, base);
                    NodeCompanion.instance.getClass();
                    coroutineScope2.startReusableNode();
                    // getInserting is true when this position is being composed for the first
                    // time, so a new layout node is created; otherwise the existing node is
                    // reused.
                    if (coroutineScope2.getInserting()) {
                        coroutineScope2.createNode(NodeConstructors.layoutNode);
                    }
                    else {
                        coroutineScope2.useNode();
                    }
                    // These setter functions are fetched once and reused for the row node below.
                    final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.updateNode(setMeasurePolicy, coroutineScope2, columnPolicy);
                    final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.updateNode(setLocalMap, coroutineScope2, localMap);
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.updateNode(setKeyHash, coroutineScope2, keyHash);
                    // The modifier is set after finishNodeUpdate; the row node repeats the same
                    // order.
                    ComposeHelpers.finishNodeUpdate(coroutineScope2);
                    final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.updateNode(setModifier, coroutineScope2, columnModifier);
                    final String message = ComposeHelpers.stringResource(R.string.dialog_default_tts_message, coroutineScope2);
                    // Remembered values are read in slot order: message semantics, toggle
                    // semantics, checkbox semantics, then label semantics. Adding or reordering a
                    // remember step shifts which value each read returns.
                    Object value = coroutineScope2.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    // Built once, on first composition, and reused from the slot afterwards.
                    if (value == empty) {
                        value = new ModifierLambda((byte)15);
                        coroutineScope2.updateRememberedValue(value);
                    }
                    TextComposables.text(message, SemanticsModifiers.semantics(base, false, (ComposableFunction)value), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, coroutineScope2, 0, 0, 262140);
                    Spacers.spacer(coroutineScope2, SizeModifiers.height(base, 16.0f));
                    final String dontAskAgain = ComposeHelpers.stringResource(R.string.dialog_dont_ask_again, coroutineScope2);
                    final FillModifier htmlDecode = SizeModifiers.fillMaxWidth;
                    // changed is called every time, even when the slot is empty, so the composer
                    // records the current string; a new string rebuilds the toggle semantics
                    // lambda that captures it.
                    final boolean label = coroutineScope2.changed(dontAskAgain);
                    Object toggleSemantics;
                    if ((toggleSemantics = coroutineScope2.rememberedValue()) == empty || label) {
                        toggleSemantics = new CapturingLambda(dontAskAgain, (byte)6);
                        coroutineScope2.updateRememberedValue(toggleSemantics);
                    }
                    final Modifier modifier = SemanticsModifiers.semantics(htmlDecode, true, (ComposableFunction)toggleSemantics);
                    final AccessibilityRole role = new AccessibilityRole(1);
                    final ComposableFunction composableFunction2 = composableFunction;
                    final Modifier toggleModifier = ToggleModifiers.toggleable(modifier, this.showAgain, role, composableFunction2, 10);
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), coroutineScope2, 0x30);
                    final int rowKeyHash = Long.hashCode(coroutineScope2.getCompositeKeyHashCode());
                    final CompositionLocalMap rowLocalMap = coroutineScope2.getCurrentCompositionLocalMap();
                    final Modifier rowModifier = ComposedModifierKt.materializeModifier(coroutineScope2, toggleModifier);
                    coroutineScope2.startReusableNode();
                    if (coroutineScope2.getInserting()) {
                        coroutineScope2.createNode(NodeConstructors.layoutNode);
                    }
                    else {
                        coroutineScope2.useNode();
                    }
                    ComposeHelpers.updateNode(setMeasurePolicy, coroutineScope2, rowPolicy);
                    ComposeHelpers.updateNode(setLocalMap, coroutineScope2, rowLocalMap);
                    ComposeHelpers.updateNode(setKeyHash, coroutineScope2, rowKeyHash);
                    ComposeHelpers.finishNodeUpdate(coroutineScope2);
                    ComposeHelpers.updateNode(setModifier, coroutineScope2, rowModifier);
                    // The checkbox and the label both use clearAndSetSemantics, so their own
                    // semantics are replaced by what the remembered lambdas set.
                    Object checkboxSemantics = coroutineScope2.rememberedValue();
                    if (checkboxSemantics == empty) {
                        checkboxSemantics = new ModifierLambda((byte)16);
                        coroutineScope2.updateRememberedValue(checkboxSemantics);
                    }
                    CheckboxComposables.checkbox(this.showAgain, SemanticsModifiers.clearAndSetSemantics(base, (ComposableFunction)checkboxSemantics), false, null, coroutineScope2, 0x30);
                    Spacers.spacer(coroutineScope2, SizeModifiers.width(base, 8.0f));
                    // Fetched again with the same resource id that the row's toggle semantics
                    // captured.
                    final String checkboxLabel = ComposeHelpers.stringResource(R.string.dialog_dont_ask_again, coroutineScope2);
                    Object labelSemantics = coroutineScope2.rememberedValue();
                    if (labelSemantics == empty) {
                        labelSemantics = new ModifierLambda((byte)17);
                        coroutineScope2.updateRememberedValue(labelSemantics);
                    }
                    TextComposables.text(checkboxLabel, SemanticsModifiers.clearAndSetSemantics(base, (ComposableFunction)labelSemantics), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, coroutineScope2, 0, 0, 262140);
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startReusableNode calls.
                    coroutineScope2.endNode();
                    coroutineScope2.endNode();
                }
                else {
                    coroutineScope2.skipToGroupEnd();
                }
                // Unit is returned whether the body ran or was skipped.
                return unit;
            }
        }
    }
}
