/*
 * Builds the rows of a settings screen with Jetpack Compose: navigation, expandable and switch
 * rows, a slider row with a restore-default button, section headers, a card column and a
 * single-choice dialog. Every composable follows the same order: open a restart group, gather
 * per-argument change flags into `dirty`, skip the body when nothing relevant changed, emit layout
 * nodes, then register a block that re-runs the call on recomposition. The rows share
 * `withItemPadding` and the size constants, and each places its text through `TitleWithSubtitle`,
 * which gets its change flags shifted in from the caller. The lowercase functions at the end only
 * forward to the composables above them or to `VoiceSettingsKt`.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.math.MathKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.renbelia.laprdus.R;

import java.util.ArrayList;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class SettingsItems {
    /**
     * Despite the name, `CardSection` uses this as the padding around its inner content column.
     */
    public static final Dp IconSize = DpFactory.dp(24.0f);
    /**
     * Inset applied by `withItemPadding` around every row's background.
     */
    public static final Dp SmallSpacing = DpFactory.dp(4.0f);
    /**
     * Horizontal padding of rows, and the left and right padding of section headers and slider
     * rows.
     */
    public static final float ItemPadding = 16.0f;
    /**
     * Vertical padding of rows, and the second padding value of the slider row's outer column.
     */
    public static final float TextSpacing = 14.0f;
    /**
     * Minimum row height, applied through `sizeIn` with NaN as the second bound.
     */
    public static final float MinRowHeight = 56;
    /** The 0..1 range of the volume and inflection sliders. */
    public static final BoundedFloatRange NORMALIZED_RANGE = new FloatRange(0.0f, 1.0f);

    /**
     * Shows `options` as a dialog whose list starts at the entry whose value equals `selected`. It
     * passes the `enabled` callback both to the dialog itself and to its dismiss-button content,
     * and passes `onSelected` and the dropdown state into the items content.
     */
    public static final void ChoiceDropdown(String label, ArrayList options, String selected, ComposableFunction onSelected, Callback0 enabled, Composer scope, int i) {
        // Each `getClass` call throws `NullPointerException` at once if that argument is null;
        // `options` and `selected` are not checked this way.
        label.getClass();
        onSelected.getClass();
        enabled.getClass();
        // Must stay paired with the `endRestartGroup` call below; the skip path relies on this
        // group to keep its previous output.
        scope.startRestartGroup(156879006);
        // Bit flags telling which arguments changed since the last composition.
        int dirty = i | (scope.changed(label) ? 4 : 2) | (scope.changed(options) ? 32 : 16) | (scope.changed(selected) ? 256 : 128) | (scope.changedInstance(onSelected) ? 2048 : 1024);
        // The masked `dirty` equals the pattern only when every slot holds its unchanged flag (2,
        // 16, 128, 1024, plus the fifth slot supplied through `i`). A slot holding a changed flag
        // such as 4 lacks the bit the pattern expects, so the body runs.
        if (scope.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Linear search; the first option with an equal value wins, so duplicate values always
            // resolve to the earliest index.
            int size = options.size();
            int selectedIndex = -1;
            for (int index = 0; index < size; index++) {
                if (ObjectsUtil.areEqual(((ChoiceItem) options.get(index)).value, selected)) {
                    selectedIndex = index;
                    break;
                }
            }
            // No match leaves -1, which is clamped to 0. For example, values [a, b, c] with
            // `selected` b start at index 1, and `selected` z starts at index 0.
            DropdownState dropdownState = Dropdown.rememberDropdownState(selectedIndex < 0 ? 0 : selectedIndex, scope, 2);
            // The three content lambdas are remembered under fixed keys, so they keep their
            // identity across recompositions while their captured values are refreshed.
            SettingsLayout.alertDialog(enabled, CoroutineIntrinsics.noConfirmButton, null, ComposableLambdaKt.rememberComposableLambda(1135493780, true, new ChoiceDismissButton(enabled, (byte) 0), scope, 54),
                    ComposableLambdaKt.rememberComposableLambda(595064274, true, new LabelContent(label, (byte) 13), scope, 54), ComposableLambdaKt.rememberComposableLambda(-1822634127, true, new ItemsContent(dropdownState, options, selected, onSelected), scope, 54), null,
                    0L, 0L, 0L, 0L, null, scope, 1772598, 16276);
        } else {
            // Reuses the previously emitted dialog without running any of the body.
            scope.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a recomposition, so no re-run block is
        // registered.
        ScopeUpdateScope recomposeScope = scope.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ChoiceDropdownBlock(label, options, selected, onSelected, enabled, i, (byte) 1));
        }
    }

    /**
     * Row with a title, an optional subtitle and an optional chevron, clickable through `onClick`
     * when `enabled`. `i2` bits 4, 0x10 and 0x20 mean `modifier`, `enabled` and `showArrow` were
     * left at their defaults.
     */
    public static final void NavigationRow(String title, Callback0 onClick, Modifier modifier, String subtitle, boolean enabled, boolean showArrow, Composer scope, int i, int i2) {
        title.getClass();
        onClick.getClass();
        scope.startRestartGroup(-468998975);
        int dirty = (scope.changed(title) ? 4 : 2) | i;
        // When the caller already put flags in this slot of `i`, they are trusted and no
        // comparison is made.
        if ((i & 0x30) == 0) {
            dirty |= scope.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = i2 & 4;
        Modifier transformer;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked as static (0x180) and not compared;
            // `Modifier.Companion` replaces it only inside the executing branch below.
            dirty |= 0x180;
            transformer = modifier;
        } else if ((i & 0x180) == 0) {
            transformer = modifier;
            dirty |= scope.changed(modifier) ? 256 : 128;
        } else {
            transformer = modifier;
        }
        dirty |= scope.changed(subtitle) ? 2048 : 1024;
        int enabledDefault = i2 & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= scope.changed(enabled) ? 16384 : 8192;
        }
        int showArrowDefault = i2 & 0x20;
        if (showArrowDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & i) == 0) {
            dirty |= scope.changed(showArrow) ? 131072 : 65536;
        }
        // Same skip rule as in `ChoiceDropdown`, extended to the sixth slot (`showArrow`,
        // unchanged flag 65536).
        if (scope.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier.Companion instance = Modifier.Companion;
            if (modifierDefault != 0) {
                transformer = instance;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (showArrowDefault != 0) {
                showArrow = false;
            }
            // Shifting by 6 moves subtitle's flags (1024/2048) to 16/32 and enabled's (8192/16384)
            // to 128/256, which are `TitleWithSubtitle`'s second and third slots.
            int i4 = dirty >> 6;
            // Applies the shared item padding and background first, then the click handler gated
            // by `enabled`, the minimum height and the inner padding.
            Modifier rowModifier = ModifierExt.paddingHV(Sizes.sizeIn(SettingsModifiers.clickable(withItemPadding(scope, transformer), enabled, (Function0) onClick), MinRowHeight, Float.NaN), ItemPadding, TextSpacing);
            Alignment alignment = NodeProps.startAlignment;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), alignment, scope, 48);
            // Node emission: the key hash, composition locals and materialized modifier are read
            // before `startNode`. A node is created only while inserting and reused otherwise,
            // then its properties are written, and everything emitted before `endNode` becomes its
            // child.
            int hashCode = Long.hashCode(scope.getCompositeKeyHashCode());
            CompositionLocalMap compositionSnapshot = scope.getCurrentCompositionLocalMap();
            Modifier materialized = ActivityUtils.materialize(scope, rowModifier);
            scope.startNode();
            if (scope.getInserting()) {
                scope.createNode(NodeFactories.Constructor);
            } else {
                scope.useNode();
            }
            IteratorUtils.set(NodeProps.setMeasurePolicy, scope, rowMeasurePolicy);
            IteratorUtils.set(NodeProps.setCompositionLocals, scope, compositionSnapshot);
            Integer keyHash = hashCode;
            IteratorUtils.set(NodeProps.setCompositeKeyHash, scope, keyHash);
            IteratorUtils.finish(scope);
            IteratorUtils.set(NodeProps.setModifier, scope, materialized);
            // The weight of 1 lets the text take all width the chevron does not need; the title
            // flags pass through unshifted in `dirty & 0xe`.
            TitleWithSubtitle(title, subtitle, enabled, new RowWeight(1.0f, true), scope, dirty & 0xe | i4 & 0x70 | i4 & 0x380, 0);
            // Both branches open a replace group with their own key, even the empty one, so
            // toggling `showArrow` swaps one group for another instead of disturbing later slots.
            if (showArrow) {
                scope.startReplaceGroup(1486309330);
                SpacerKt.Spacer(scope, Sizes.padding(instance, 16.0f));
                IconComponent.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right, scope, 0), null, null, ((ColorScheme) scope.consume(ColorKeys.LocalColors)).onSurfaceVariant, scope, 56, 4);
                scope.endReplaceGroup();
            } else {
                scope.startReplaceGroup(1486565917);
                scope.endReplaceGroup();
            }
            // Closes the row; the text and the optional chevron are its children.
            scope.endNode();
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = scope.endRestartGroup();
        if (recomposeScope != null) {
            // Hands over `transformer`, which is `Modifier.Companion` after a defaulted run and
            // the caller's value after a skip.
            recomposeScope.updateScope(new NavigationRowBlock(title, onClick, transformer, subtitle, enabled, showArrow, i, i2));
        }
    }

    /**
     * Clickable row whose chevron points down or up according to `expanded`. Clicking and the
     * semantics action both go through lambdas that capture `onToggle` and the current `expanded`
     * value.
     */
    public static final void ExpandableRow(String title, boolean expanded, ComposableFunction onToggle, Modifier modifier, String subtitle, Composer scope, int i) {
        title.getClass();
        onToggle.getClass();
        scope.startRestartGroup(38540474);
        int dirty = i | (scope.changed(title) ? 4 : 2) | (scope.changed(expanded) ? 32 : 16) | (scope.changedInstance(onToggle) ? 256 : 128);
        dirty |= scope.changed(subtitle) ? 16384 : 8192;
        if (scope.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier paddedModifier = withItemPadding(scope, modifier);
            // 256 is `onToggle`'s changed flag and 32 is `expanded`'s; the click lambda captures
            // both, so it is rebuilt when either changes.
            int toggleBits = dirty & 0x380;
            int expandedBits = dirty & 0x70;
            boolean clickChanged = toggleBits == 256 | expandedBits == 32;
            // The remembered values here are read in a fixed order (click lambda, then semantics
            // lambda); changing that order would hand each slot the other's stored object.
            Object onClick = scope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Also builds the lambda on first composition, when the slot still holds the empty
            // marker.
            if (clickChanged || onClick == empty) {
                onClick = new ToggleOnClick(onToggle, expanded, (byte) 0);
                scope.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = SettingsModifiers.clickable(paddedModifier, true, (Function0) onClick);
            // Rebuilt under the same conditions as the click lambda, because it captures the same
            // two values.
            boolean semanticsChanged = expandedBits == 32 | toggleBits == 256;
            Object value = scope.rememberedValue();
            if (semanticsChanged || value == empty) {
                value = new ToggleOnChange(onToggle, expanded);
                scope.updateRememberedValue(value);
            }
            // Semantics go on top of the clickable modifier; the minimum height and inner padding
            // come last, as in `NavigationRow`.
            Modifier rowModifier = ModifierExt.paddingHV(Sizes.sizeIn(Actions.semantics(clickableModifier, false, (ComposableFunction) value), MinRowHeight, Float.NaN), ItemPadding, TextSpacing);
            Alignment alignment = NodeProps.startAlignment;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), alignment, scope, 48);
            int hashCode = Long.hashCode(scope.getCompositeKeyHashCode());
            CompositionLocalMap compositionSnapshot = scope.getCurrentCompositionLocalMap();
            Modifier materialized = ActivityUtils.materialize(scope, rowModifier);
            scope.startNode();
            if (scope.getInserting()) {
                scope.createNode(NodeFactories.Constructor);
            } else {
                scope.useNode();
            }
            IteratorUtils.set(NodeProps.setMeasurePolicy, scope, rowMeasurePolicy);
            IteratorUtils.set(NodeProps.setCompositionLocals, scope, compositionSnapshot);
            Integer keyHash = hashCode;
            IteratorUtils.set(NodeProps.setCompositeKeyHash, scope, keyHash);
            IteratorUtils.finish(scope);
            IteratorUtils.set(NodeProps.setModifier, scope, materialized);
            // The subtitle is only shown while collapsed.
            TitleWithSubtitle(title, expanded ? null : subtitle, true, new RowWeight(1.0f, true), scope, dirty & 0xe | 0x180, 0);
            Modifier.Companion instance = Modifier.Companion;
            SpacerKt.Spacer(scope, Sizes.padding(instance, 16.0f));
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_expand_more, scope, 0);
            long tint = ((ColorScheme) scope.consume(ColorKeys.LocalColors)).onSurfaceVariant;
            // A 180 degree rotation flips the expand icon while the row is expanded.
            IconComponent.Icon(painter, null, FlowCollectorFactory.rotate(instance, expanded ? 180.0f : 0.0f), tint, scope, 56, 0);
            scope.endNode();
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = scope.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ExpandableRowBlock(title, expanded, onToggle, modifier, subtitle, i));
        }
    }

    /**
     * Column with the title and, when it is non-empty, a subtitle below it; both are dimmed when
     * `enabled` is false. `i2` bit 8 means `modifier` was defaulted.
     */
    public static final void TitleWithSubtitle(String title, String subtitle, boolean enabled, Modifier modifier, Composer scope, int i, int i2) {
        scope.startRestartGroup(-19527463);
        int dirty;
        // `(i & 6) == 0` means the caller sent no flag for title, so it is compared here; callers
        // that shift their own flags in skip this comparison.
        if ((i & 6) == 0) {
            dirty = (scope.changed(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= scope.changed(subtitle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= scope.changed(enabled) ? 256 : 128;
        }
        // A defaulted modifier is marked static (0xc00) and replaced by `Modifier.Companion` only
        // when the body runs.
        int modifierDefault = i2 & 8;
        Modifier transformer;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            transformer = modifier;
        } else if ((i & 0xc00) == 0) {
            transformer = modifier;
            dirty |= scope.changed(modifier) ? 2048 : 1024;
        } else {
            transformer = modifier;
        }
        // The mask covers four slots (title, subtitle, enabled, modifier); the body is skipped
        // only when each reads as unchanged.
        if (scope.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                transformer = Modifier.Companion;
            }
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(AsyncAwaiter.Top, NodeProps.centerAlignment, scope, 0);
            int hashCode = Long.hashCode(scope.getCompositeKeyHashCode());
            CompositionLocalMap compositionSnapshot = scope.getCurrentCompositionLocalMap();
            Modifier materialized = ActivityUtils.materialize(scope, transformer);
            scope.startNode();
            if (scope.getInserting()) {
                scope.createNode(NodeFactories.Constructor);
            } else {
                scope.useNode();
            }
            IteratorUtils.set(NodeProps.setMeasurePolicy, scope, columnMeasurePolicy);
            IteratorUtils.set(NodeProps.setCompositionLocals, scope, compositionSnapshot);
            Integer keyHash = hashCode;
            IteratorUtils.set(NodeProps.setCompositeKeyHash, scope, keyHash);
            IteratorUtils.finish(scope);
            IteratorUtils.set(NodeProps.setModifier, scope, materialized);
            // `colorKey` is assigned in both branches, so the subtitle block below can read it
            // without looking it up again.
            CompositionLocal typographyKey = TypographyKeys.LocalTypography;
            TextStyle textStyle = ((Typographies) scope.consume(typographyKey)).titleStyle;
            long titleColor;
            CompositionLocal colorKey;
            if (enabled) {
                scope.startReplaceGroup(-119713352);
                colorKey = ColorKeys.LocalColors;
                titleColor = ((ColorScheme) scope.consume(colorKey)).onSurface;
                scope.endReplaceGroup();
            } else {
                scope.startReplaceGroup(-119711326);
                colorKey = ColorKeys.LocalColors;
                // A disabled title keeps the `onSurface` hue at 0.38 alpha.
                titleColor = ColorUtils.copyAlpha(((ColorScheme) scope.consume(colorKey)).onSurface, 0.38f);
                scope.endReplaceGroup();
            }
            TextComponent.Text(title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, scope, dirty & 0xe, 0, 131066);
            // Null and empty subtitles both skip the second text, but an empty replace group still
            // opens to keep slot positions stable.
            if (subtitle != null && subtitle.length() != 0) {
                scope.startReplaceGroup(584006526);
                TextStyle textStyle2 = ((Typographies) scope.consume(typographyKey)).subtitleStyle;
                long subtitleColor;
                if (enabled) {
                    scope.startReplaceGroup(-119703489);
                    subtitleColor = ((ColorScheme) scope.consume(colorKey)).onSurfaceVariant;
                    scope.endReplaceGroup();
                } else {
                    scope.startReplaceGroup(-119700894);
                    subtitleColor = ColorUtils.copyAlpha(((ColorScheme) scope.consume(colorKey)).onSurfaceVariant, 0.38f);
                    scope.endReplaceGroup();
                }
                // `>> 3` moves subtitle's flags into the text's first slot; for example the
                // changed flag 32 becomes 4.
                TextComponent.Text(subtitle, null, subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle2, scope, dirty >> 3 & 0xe, 0, 131066);
                scope.endReplaceGroup();
            } else {
                scope.startReplaceGroup(584282643);
                scope.endReplaceGroup();
            }
            scope.endNode();
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = scope.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TitleSubtitleBlock(title, subtitle, enabled, transformer, i, i2));
        }
    }

    /**
     * Header text in the primary color and header style, with fixed padding and a semantics lambda
     * that is built once.
     */
    public static final void SectionHeader(String title, Modifier modifier, Composer scope, int i) {
        title.getClass();
        scope.startRestartGroup(2049979525);
        // OR-ing 0x30 marks the modifier slot as static, so with mask 0x13 only title's flag and
        // the low bit decide whether to skip.
        int dirty = ((i & 6) == 0 ? i | (scope.changed(title) ? 4 : 2) : i) | 0x30;
        Modifier transformer;
        if (scope.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            TextStyle textStyle = ((Typographies) scope.consume(TypographyKeys.LocalTypography)).headerStyle;
            long color = ((ColorScheme) scope.consume(ColorKeys.LocalColors)).primary;
            Modifier.Companion instance = Modifier.Companion;
            float f = ItemPadding;
            // `ItemPadding` goes in the first and third positions, 24 in the second and 8 in the
            // fourth.
            Modifier transformerPadding = ModifierExt.paddingLtrb(instance, f, 24.0f, f, 8.0f);
            // Remembered without keys, so the semantics lambda is created once and reused for the
            // lifetime of this call site.
            Object value = scope.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = new ModifierAction((byte) 6);
                scope.updateRememberedValue(value);
            }
            TextComponent.Text(title, Actions.semantics(transformerPadding, false, (ComposableFunction) value), color, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, scope, dirty & 0xe, 0, 131064);
            transformer = instance;
        } else {
            scope.skipToGroupEnd();
            transformer = modifier;
        }
        ScopeUpdateScope recomposeScope = scope.endRestartGroup();
        if (recomposeScope != null) {
            // After running, the re-run block receives `Modifier.Companion`; after a skip it
            // receives the caller's modifier.
            recomposeScope.updateScope((Function2) new SwitchFunction((byte) 4, i, title, transformer));
        }
    }

    /**
     * Column filling the width, holding a `SectionHeader` and an inner column. The inner column is
     * padded by `IconSize`, spaces its children by 2, and receives everything `content` emits.
     */
    public static final void CardSection(String title, Modifier modifier, ComposableLambda content, Composer scope, int i) {
        title.getClass();
        scope.startRestartGroup(1640913742);
        // `content` is never compared here, so the body is skipped only when title compares equal
        // and the caller's `i` already marks content as unchanged (128).
        int dirty = (scope.changed(title) ? 4 : 2) | i | 0x30;
        if (scope.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            FillModifier fill = Sizes.fill;
            VerticalArrangement arrangement = AsyncAwaiter.Top;
            HorizontalAlignment alignment = NodeProps.centerAlignment;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, scope, 0);
            int hashCode = Long.hashCode(scope.getCompositeKeyHashCode());
            CompositionLocalMap compositionSnapshot = scope.getCurrentCompositionLocalMap();
            Modifier materialized = ActivityUtils.materialize(scope, fill);
            scope.startNode();
            boolean inserting = scope.getInserting();
            // The constructor and the four property setters are fetched once and reused for both
            // nested nodes.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                scope.createNode(constructor);
            } else {
                scope.useNode();
            }
            Function2 nodeProperty = ComposeUiNode.Companion.getSetMeasurePolicy();
            IteratorUtils.set(nodeProperty, scope, columnMeasurePolicy);
            Function2 nodeProperty2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            IteratorUtils.set(nodeProperty2, scope, compositionSnapshot);
            Integer keyHash = hashCode;
            Function2 nodeProperty3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            IteratorUtils.set(nodeProperty3, scope, keyHash);
            IteratorUtils.finish(scope);
            Function2 nodeProperty4 = ComposeUiNode.Companion.getSetModifier();
            IteratorUtils.set(nodeProperty4, scope, materialized);
            // The header becomes the first child of the outer column, above the padded inner one.
            SectionHeader(title, null, scope, dirty & 0xe);
            // The inner column keeps the width fill and adds the `IconSize` padding on top of it.
            Modifier paddedFill = SettingsModifiers.padding(fill, IconSize);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0f), alignment, scope, 6);
            int hashCode2 = Long.hashCode(scope.getCompositeKeyHashCode());
            CompositionLocalMap compositionSnapshot2 = scope.getCurrentCompositionLocalMap();
            Modifier materialized2 = ActivityUtils.materialize(scope, paddedFill);
            scope.startNode();
            if (scope.getInserting()) {
                scope.createNode(constructor);
            } else {
                scope.useNode();
            }
            IteratorUtils.set(nodeProperty, scope, columnMeasurePolicy2);
            IteratorUtils.set(nodeProperty2, scope, compositionSnapshot2);
            IteratorUtils.set(nodeProperty3, scope, hashCode2);
            IteratorUtils.finish(scope);
            IteratorUtils.set(nodeProperty4, scope, materialized2);
            Integer contentFlags = 54;
            // Runs the caller's content in the inner column's scope, so every node it emits
            // becomes a child of the inner column.
            content.invoke(ColumnScopes.Instance, scope, contentFlags);
            // The first `endNode` closes the inner column and the second closes the outer one;
            // swapping either with the content call would re-parent the nodes.
            scope.endNode();
            scope.endNode();
            modifier = Modifier.Companion;
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = scope.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new CardSectionBlock(title, modifier, content, i, (byte) 3));
        }
    }

    /**
     * Column of title and subtitle, then a row with a slider, its value text and a restore button,
     * then an optional summary. The slider shows a pending value from remembered state when one is
     * set, otherwise `value`. Its change handler gets `valueRange`, `step` and that state, and its
     * finish handler gets `sliderDescription` and the state.
     */
    public static final void SliderSetting(String label, float value, ComposableFunction sliderDescription, ClosedFloatingPointRange valueRange, float step, ComposableFunction valueDisplay, Modifier modifier, String subtitle, Float defaultValue, ComposableFunction valueDescription, String summary, boolean enabled, Composer scope, int i, int i2) {
        String semanticsLabel = label;
        label.getClass();
        sliderDescription.getClass();
        valueRange.getClass();
        valueDisplay.getClass();
        scope.startRestartGroup(-1924798571);
        int dirty = (scope.changed(label) ? 4 : 2) | i | (scope.changed(value) ? 32 : 16) | (scope.changedInstance(sliderDescription) ? 256 : 128);
        // `valueRange` is compared only when the caller sent no flags for its slot (0xc00);
        // `valueDisplay` is always compared by instance.
        int dirtyWithDisplay = ((i & 0xc00) == 0 ? dirty | (scope.changed(valueRange) ? 2048 : 1024) : dirty) | (scope.changedInstance(valueDisplay) ? 131072 : 65536);
        // 0x180000 marks the modifier slot as static; when subtitle is defaulted, 0xd80000 marks
        // both the modifier and subtitle slots.
        int dirtyWithModifier = 0x180000 | dirtyWithDisplay;
        int subtitleDefault = i2 & 0x80;
        int dirtyWithSubtitle;
        if (subtitleDefault != 0) {
            dirtyWithSubtitle = dirtyWithDisplay | 0xd80000;
        } else {
            dirtyWithSubtitle = dirtyWithModifier | (scope.changed(subtitle) ? 8388608 : 4194304);
        }
        if ((i & 0x6000000) == 0) {
            dirtyWithSubtitle |= scope.changed(defaultValue) ? 67108864 : 33554432;
        }
        int descriptionDefault = i2 & 0x200;
        int dirtyAll;
        if (descriptionDefault != 0) {
            dirtyAll = dirtyWithSubtitle | 0x30000000;
        } else {
            dirtyAll = dirtyWithSubtitle | (scope.changedInstance(valueDescription) ? 536870912 : 268435456);
        }
        int summaryDefault = i2 & 0x400;
        // The ten-slot first word is full, so summary's flags go in a second word: 6 when
        // defaulted, otherwise 4 or 2, plus 0x30 for the following slot.
        int dirtySummary = (summaryDefault != 0 ? 6 : scope.changed(summary) ? 4 : 2) | 0x30;
        Modifier transformer;
        String summaryText;
        ComposableFunction description;
        String subtitleText;
        // The body runs if either flag word shows a change, or if the low bit of `dirtyAll` is
        // set.
        if (scope.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtySummary & 0x13) != 18, dirtyAll & 1)) {
            if (subtitleDefault != 0) {
                subtitleText = null;
            } else {
                subtitleText = subtitle;
            }
            if (descriptionDefault != 0) {
                description = null;
            } else {
                description = valueDescription;
            }
            if (summaryDefault != 0) {
                summaryText = null;
            } else {
                summaryText = summary;
            }
            Object value1 = scope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value1 == empty) {
                value1 = FlowBuilders.mutableStateOf(null);
                scope.updateRememberedValue(value1);
            }
            // Holds the value while the slider is being dragged.
            MutableState state = (MutableState) value1;
            Object value2 = scope.rememberedValue();
            if (value2 == empty) {
                value2 = new Migrator();
                scope.updateRememberedValue(value2);
            }
            Migrator interactionSource = (Migrator) value2;
            // `currentValue` drives the display text, the description, the restore check and the
            // slider position alike, so they never disagree.
            Float pendingValue = (Float) state.getValue();
            float currentValue;
            if (pendingValue != null) {
                currentValue = pendingValue;
            } else {
                currentValue = value;
            }
            // `valueDisplay` must return a `String`; the cast fails for any other result.
            String displayText = (String) valueDisplay.invoke(currentValue);
            String descriptionText;
            // The description text falls back to the display text both when no `valueDescription`
            // was given and when it returns null.
            if (description == null || (descriptionText = (String) description.invoke(currentValue)) == null) {
                descriptionText = displayText;
            }
            // For example, label "Rate" with subtitle "Words per minute" becomes "Rate, Words per
            // minute"; an empty subtitle leaves the label alone.
            if (subtitleText != null && subtitleText.length() != 0) {
                semanticsLabel = StringConcat.concat(label, ", ", subtitleText);
            }
            // Counts the stops between the two ends: range 0..1 with step 0.1 gives round(10) - 1
            // = 9, step 1 gives 0, and step 3 gives round(0.33) - 1 = -1, which is clamped to 0. A
            // NaN quotient makes `roundToInt` throw.
            int steps = MathKt.roundToInt(((Float) valueRange.getEndInclusive() - (Float) valueRange.getStart()) / step) - 1;
            int stepCount = steps < 0 ? 0 : steps;
            boolean canRestore;
            // Restoring is offered only when the value lies at least half a step from the default.
            // With default 0.5 and step 0.05, a value of 0.52 is off by 0.02 < 0.025, so it counts
            // as already at the default.
            if (defaultValue != null && !(Math.abs(currentValue - defaultValue.floatValue()) < step / 2.0f)) {
                canRestore = true;
            } else {
                canRestore = false;
            }
            String restoreLabel;
            // Both branches open a replace group so that the presence or absence of a default does
            // not shift later slots.
            if (defaultValue == null) {
                scope.startReplaceGroup(435124486);
                scope.endReplaceGroup();
                restoreLabel = null;
            } else {
                scope.startReplaceGroup(435124487);
                // The restore label embeds the default formatted by `valueDisplay`, the same
                // formatter as the visible value.
                restoreLabel = IteratorUtils.stringResource(R.string.action_restore_default, new Object[]{valueDisplay.invoke(defaultValue.floatValue())}, scope);
                scope.endReplaceGroup();
            }
            // Moves subtitle's flags into `TitleWithSubtitle`'s second slot: 8388608 >> 18 = 32
            // and 4194304 >> 18 = 16.
            int shifted = dirtyAll >> 18;
            Modifier.Companion instance = Modifier.Companion;
            Modifier paddedModifier = withItemPadding(scope, instance);
            float textSpacing = TextSpacing;
            // Shared item padding and background, then `ItemPadding`, `TextSpacing`, 4 and 4 in
            // the four positions.
            Modifier columnModifier = ModifierExt.paddingLtrb(paddedModifier, ItemPadding, textSpacing, 4.0f, 4.0f);
            VerticalArrangement arrangement = AsyncAwaiter.Top;
            HorizontalAlignment alignment = NodeProps.centerAlignment;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, scope, 0);
            int hashCode = Long.hashCode(scope.getCompositeKeyHashCode());
            CompositionLocalMap compositionSnapshot = scope.getCurrentCompositionLocalMap();
            Modifier materialized = ActivityUtils.materialize(scope, columnModifier);
            scope.startNode();
            boolean inserting = scope.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                scope.createNode(constructor);
            } else {
                scope.useNode();
            }
            Function2 nodeProperty = ComposeUiNode.Companion.getSetMeasurePolicy();
            IteratorUtils.set(nodeProperty, scope, columnMeasurePolicy);
            Function2 nodeProperty2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            IteratorUtils.set(nodeProperty2, scope, compositionSnapshot);
            Integer keyHash = hashCode;
            Function2 nodeProperty3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            IteratorUtils.set(nodeProperty3, scope, keyHash);
            IteratorUtils.finish(scope);
            Function2 nodeProperty4 = ComposeUiNode.Companion.getSetModifier();
            IteratorUtils.set(nodeProperty4, scope, materialized);
            // The title column has 12 in the third padding position; its semantics lambda is built
            // only once.
            Modifier titlePadding = ModifierExt.paddingWithDefaults(instance, 0.0f, 0.0f, 12.0f, 0.0f, 11);
            Object value3 = scope.rememberedValue();
            if (value3 == empty) {
                value3 = new ModifierAction((byte) 2);
                scope.updateRememberedValue(value3);
            }
            Modifier titleModifier = Actions.semanticsOnly(titlePadding, (ComposableFunction) value3);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement, alignment, scope, 0);
            int hashCode1 = Long.hashCode(scope.getCompositeKeyHashCode());
            CompositionLocalMap compositionSnapshot2 = scope.getCurrentCompositionLocalMap();
            Modifier materialized2 = ActivityUtils.materialize(scope, titleModifier);
            scope.startNode();
            if (scope.getInserting()) {
                scope.createNode(constructor);
            } else {
                scope.useNode();
            }
            IteratorUtils.set(nodeProperty, scope, columnMeasurePolicy2);
            IteratorUtils.set(nodeProperty2, scope, compositionSnapshot2);
            IteratorUtils.set(nodeProperty3, scope, hashCode1);
            IteratorUtils.finish(scope);
            IteratorUtils.set(nodeProperty4, scope, materialized2);
            // 0x180 marks `enabled` (fixed true) as static, and `i2` of 8 lets `TitleWithSubtitle`
            // use its default modifier.
            TitleWithSubtitle(label, subtitleText, true, null, scope, dirtyAll & 0xe | shifted & 0x70 | 0x180, 8);
            scope.endNode();
            Alignment rowAlignment = NodeProps.startAlignment;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), rowAlignment, scope, 48);
            int hashCode2 = Long.hashCode(scope.getCompositeKeyHashCode());
            CompositionLocalMap compositionSnapshot3 = scope.getCurrentCompositionLocalMap();
            Modifier materialized3 = ActivityUtils.materialize(scope, instance);
            scope.startNode();
            if (scope.getInserting()) {
                scope.createNode(constructor);
            } else {
                scope.useNode();
            }
            IteratorUtils.set(nodeProperty, scope, rowMeasurePolicy);
            IteratorUtils.set(nodeProperty2, scope, compositionSnapshot3);
            IteratorUtils.set(nodeProperty3, scope, hashCode2);
            IteratorUtils.finish(scope);
            IteratorUtils.set(nodeProperty4, scope, materialized3);
            RowWeight rowWeight = new RowWeight(1.0f, true);
            // The slider semantics capture every value checked here plus `sliderDescription` (flag
            // 256) and `defaultValue` (flag 67108864), so a change in any of them rebuilds the
            // lambda.
            boolean textChanged = scope.changed(semanticsLabel) | scope.changed(descriptionText) | scope.changed(canRestore) | scope.changed(restoreLabel);
            int changeBits = dirtyAll & 0x380;
            int defaultBits = 0xe000000 & dirtyAll;
            boolean semanticsChanged = textChanged | changeBits == 256 | defaultBits == 67108864;
            Object value4 = scope.rememberedValue();
            if (semanticsChanged || value4 == empty) {
                value4 = new SliderSemantics(semanticsLabel, descriptionText, canRestore, restoreLabel, sliderDescription, defaultValue);
                scope.updateRememberedValue(value4);
            }
            // The weight of 1 gives the slider all the row width that the value text and the
            // button leave over.
            Modifier sliderModifier = Actions.semantics(rowWeight, false, (ComposableFunction) value4);
            // 2048 is `valueRange`'s changed flag; only that flag, or an empty slot, rebuilds the
            // change handler.
            boolean rangeChanged = (dirtyAll & 0x1c00) == 2048;
            Object value5 = scope.rememberedValue();
            if (rangeChanged || value5 == empty) {
                value5 = new SliderValueChange(valueRange, step, state);
                scope.updateRememberedValue(value5);
            }
            ComposableFunction onValueChange = (ComposableFunction) value5;
            // The finish handler is rebuilt only when `sliderDescription` changes, since the state
            // object stays the same for this call site.
            boolean finishChanged = changeBits == 256;
            Object value6 = scope.rememberedValue();
            if (finishChanged || value6 == empty) {
                value6 = new SliderOnValueChange(sliderDescription, state, (byte) 12);
                scope.updateRememberedValue(value6);
            }
            Callback0 onValueChangeFinished = (Callback0) value6;
            // The thumb gets the same `interactionSource` as the slider, so it can follow the
            // slider's press and drag interactions.
            ComposableLambda thumb = ComposableLambdaKt.rememberComposableLambda(1466853055, true, new SliderThumbContent(interactionSource, (byte) 3), scope, 54);
            // `>> 9 & 0xe` moves `valueRange`'s flags into the slider's second flag word, for
            // example 2048 becomes 4.
            SliderKt.Slider(currentValue, onValueChange, sliderModifier, onValueChangeFinished, null, interactionSource, stepCount, thumb, ComposableLambdaKt.rememberComposableLambda(12527774, true, new SliderTrackContent((byte) 5), scope, 54), valueRange, scope,
                    907545600, dirtyAll >> 9 & 0xe);
            CompositionLocal typographyKey = TypographyKeys.LocalTypography;
            TextStyle textStyle = ((Typographies) scope.consume(typographyKey)).valueStyle;
            Modifier transformerOffset = Sizes.offset(ModifierExt.paddingWithDefaults(instance, 12.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 2);
            Object value7 = scope.rememberedValue();
            if (value7 == empty) {
                value7 = new ModifierAction((byte) 3);
                scope.updateRememberedValue(value7);
            }
            TextComponent.Text(displayText, Actions.semanticsOnly(transformerOffset, (ComposableFunction) value7), 0L, 0L, 0L, new TextOverflowStrategy(6), 0L, 0, false, 0, 0, textStyle, scope, 0, 0, 130044);
            // With a default, a restore button follows the value text; without one, a 12 padding
            // spacer takes its place.
            if (defaultValue != null) {
                scope.startReplaceGroup(-226676266);
                Object value8 = scope.rememberedValue();
                if (value8 == empty) {
                    value8 = new ModifierAction((byte) 4);
                    scope.updateRememberedValue(value8);
                }
                Modifier transformerSemantics2 = Actions.semanticsOnly(instance, (ComposableFunction) value8);
                boolean restoreChanged = changeBits == 256 | defaultBits == 67108864;
                Object value9 = scope.rememberedValue();
                if (restoreChanged || value9 == empty) {
                    value9 = new RestoreDefaultAction(sliderDescription, defaultValue, (byte) 0);
                    scope.updateRememberedValue(value9);
                }
                // The button's remembered click handler holds `sliderDescription` and
                // `defaultValue`; `canRestore` is passed to the button on every composition.
                ButtonKt.ThickButton((Callback0) value9, transformerSemantics2, canRestore, null, null, CoroutineIntrinsics.shape, scope, 1572864, 56);
                scope.endReplaceGroup();
            } else {
                scope.startReplaceGroup(-226330678);
                SpacerKt.Spacer(scope, Sizes.padding(instance, 12.0f));
                scope.endReplaceGroup();
            }
            scope.endNode();
            // Null and empty summaries both skip the summary text but still open a replace group.
            if (summaryText != null && summaryText.length() != 0) {
                scope.startReplaceGroup(167252688);
                TextStyle textStyle2 = ((Typographies) scope.consume(typographyKey)).summaryStyle;
                long summaryColor = ((ColorScheme) scope.consume(ColorKeys.LocalColors)).onSurfaceVariant;
                Modifier transformerPaddingWithDefaults2 = ModifierExt.paddingWithDefaults(instance, 0.0f, 0.0f, 12.0f, 10.0f, 3);
                Object value10 = scope.rememberedValue();
                if (value10 == empty) {
                    value10 = new ModifierAction((byte) 5);
                    scope.updateRememberedValue(value10);
                }
                TextComponent.Text(summaryText, Actions.semanticsOnly(transformerPaddingWithDefaults2, (ComposableFunction) value10), summaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle2, scope, dirtySummary & 0xe, 0, 131064);
                scope.endReplaceGroup();
            } else {
                scope.startReplaceGroup(167526883);
                scope.endReplaceGroup();
            }
            scope.endNode();
            // After running, the re-run block gets `Modifier.Companion`, `enabled` set to true and
            // the resolved defaults (null for omitted optionals); after a skip it gets the
            // arguments as passed.
            transformer = instance;
            enabled = true;
        } else {
            scope.skipToGroupEnd();
            transformer = modifier;
            subtitleText = subtitle;
            description = valueDescription;
            summaryText = summary;
        }
        ScopeUpdateScope recomposeScope = scope.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SliderSettingBlock(label, value, sliderDescription, valueRange, step, valueDisplay, transformer, subtitleText, defaultValue, description, summaryText, enabled, i, i2));
        }
    }

    /**
     * Draws the slider thumb as a bar 44 high in the primary color. Two remembered boolean states
     * are filled by collectors that watch `interactionSource`, and the bar is 4 wide when both are
     * false and 2 wide otherwise.
     */
    public static final void SliderThumb(Migrator interactionSource, Composer scope, int i) {
        scope.startRestartGroup(-1704069804);
        int dirty = (scope.changed(true) ? 32 : 16) | i;
        if (scope.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Both states start false, so the thumb is drawn at full width until an interaction is
            // collected.
            Object value = scope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value == empty) {
                value = FlowBuilders.mutableStateOf(Boolean.FALSE);
                scope.updateRememberedValue(value);
            }
            MutableState pressed = (MutableState) value;
            Object value1 = scope.rememberedValue();
            if (value1 == empty) {
                // Each collector is built once and given one of the two states to update.
                value1 = new InteractionCollector(interactionSource, pressed, null, (byte) 1);
                scope.updateRememberedValue(value1);
            }
            // The effect is keyed on `interactionSource`, so a different source restarts
            // collection.
            CoroutineIntrinsics.launchedEffect((SuspendBlock) value1, scope, interactionSource);
            Object value2 = scope.rememberedValue();
            if (value2 == empty) {
                value2 = FlowBuilders.mutableStateOf(Boolean.FALSE);
                scope.updateRememberedValue(value2);
            }
            MutableState dragged = (MutableState) value2;
            Object value3 = scope.rememberedValue();
            if (value3 == empty) {
                value3 = new InteractionCollector(interactionSource, dragged, null, (byte) 0);
                scope.updateRememberedValue(value3);
            }
            CoroutineIntrinsics.launchedEffect((SuspendBlock) value3, scope, interactionSource);
            scope.startReplaceGroup(-1228533477);
            long color = ((ColorScheme) scope.consume(ColorKeys.LocalColors)).primary;
            scope.endReplaceGroup();
            // The thumb gets narrower while either interaction is active.
            float width = !((Boolean) pressed.getValue()).booleanValue() && !((Boolean) dragged.getValue()).booleanValue() ? 4.0f
                    : 2.0f;
            Modifier thumbModifier = Sizes.size(Modifier.Companion, width, 44.0f);
            boolean colorChanged = scope.changed(color);
            Object value4 = scope.rememberedValue();
            // The draw lambda captures the color, so it is rebuilt when the primary color changes.
            if (colorChanged || value4 == empty) {
                value4 = new ColorDrawAction(color, (byte) 1);
                scope.updateRememberedValue(value4);
            }
            SpacerKt.Spacer(scope, ModifierExt.drawBehind(thumbModifier, (ComposableFunction) value4));
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = scope.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new LabelContent(interactionSource, i, (byte) 12));
        }
    }

    /**
     * Row whose whole surface is toggleable through `onCheckedChange`, with title, subtitle and a
     * switch reflecting `checked`.
     */
    public static final void SwitchRow(String title, boolean checked, ComposableFunction onCheckedChange, Modifier modifier, String subtitle, boolean enabled, Composer scope, int i) {
        title.getClass();
        onCheckedChange.getClass();
        scope.startRestartGroup(-184743504);
        // 0xc00 and 0x30000 mark the modifier and `enabled` slots as static, so neither is
        // compared; `subtitle` is compared in slot five.
        int dirty = i | (scope.changed(title) ? 4 : 2) | (scope.changed(checked) ? 32 : 16) | (scope.changedInstance(onCheckedChange) ? 256 : 128) | 0xc00
                | (scope.changed(subtitle) ? 16384 : 8192) | 0x30000;
        Modifier transformer;
        if (scope.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // `>> 9` moves subtitle's flags into `TitleWithSubtitle`'s second slot, for example
            // 16384 becomes 32.
            int i6 = dirty >> 9;
            Modifier.Companion instance = Modifier.Companion;
            // `onCheckedChange` reaches only this toggleable modifier; the switch below gets null
            // for its other two arguments.
            Modifier rowModifier = ModifierExt.paddingHV(Sizes.sizeIn(ModifierExt.toggleable(withItemPadding(scope, instance), checked, new RoleInfo(2), onCheckedChange, 8), MinRowHeight, Float.NaN), ItemPadding, TextSpacing);
            Alignment alignment = NodeProps.startAlignment;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), alignment, scope, 48);
            int hashCode = Long.hashCode(scope.getCompositeKeyHashCode());
            CompositionLocalMap compositionSnapshot = scope.getCurrentCompositionLocalMap();
            Modifier materialized = ActivityUtils.materialize(scope, rowModifier);
            scope.startNode();
            if (scope.getInserting()) {
                scope.createNode(NodeFactories.Constructor);
            } else {
                scope.useNode();
            }
            IteratorUtils.set(NodeProps.setMeasurePolicy, scope, rowMeasurePolicy);
            IteratorUtils.set(NodeProps.setCompositionLocals, scope, compositionSnapshot);
            Integer keyHash = hashCode;
            IteratorUtils.set(NodeProps.setCompositeKeyHash, scope, keyHash);
            IteratorUtils.finish(scope);
            IteratorUtils.set(NodeProps.setModifier, scope, materialized);
            RowWeight rowWeight = new RowWeight(1.0f, true);
            enabled = true;
            TitleWithSubtitle(title, subtitle, true, rowWeight, scope, dirty & 0xe | i6 & 0x70 | 0x180, 0);
            SpacerKt.Spacer(scope, Sizes.padding(instance, 16.0f));
            // `>> 3 & 0xe` moves `checked`'s flags into the switch's first slot, for example 32
            // becomes 4.
            Switch.Switch(checked, null, null, scope, dirty >> 3 & 0xe | 0x6030);
            scope.endNode();
            transformer = instance;
        } else {
            scope.skipToGroupEnd();
            transformer = modifier;
        }
        ScopeUpdateScope recomposeScope = scope.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SwitchRowBlock(title, checked, onCheckedChange, transformer, subtitle, enabled, i));
        }
    }

    /**
     * Fills the width, insets by `SmallSpacing` and paints the `accent` color behind it with a
     * rectangle shape; the caller's modifier comes first in the chain. Reading the color from
     * `LocalColors` requires this to be called during composition.
     */
    public static final Modifier withItemPadding(Composer scope, Modifier modifier) {
        return SettingsModifiers.background(SettingsModifiers.padding(modifier.then(Sizes.fill), SmallSpacing), ((ColorScheme) scope.consume(ColorKeys.LocalColors)).accent, RectangleShapeKt.getRectangleShape());
    }

    /** VoiceSettingsKt's name for CardSection. */
    public static final void category(String title, Modifier modifier, ComposableLambda content, Composer scope, int i) {
        CardSection(title, modifier, content, scope, i);
    }

    /** VoiceSettingsKt's name for SliderSetting. */
    public static final void slider(String label, float value, ComposableFunction onValueChange, ClosedFloatingPointRange valueRange, float step, ComposableFunction valueDisplay, Modifier modifier, String subtitle, Float defaultValue, ComposableFunction valueDescription, String summary, boolean enabled, Composer scope, int i, int i2) {
        SliderSetting(label, value, onValueChange, valueRange, step, valueDisplay, modifier, subtitle, defaultValue, valueDescription, summary, enabled, scope, i, i2);
    }

    /** VoiceSettingsKt's name for ChoiceDropdown. */
    public static final void choiceDialog(String label, ArrayList options, String selected, ComposableFunction onSelected, Callback0 onDismiss, Composer scope, int i) {
        ChoiceDropdown(label, options, selected, onSelected, onDismiss, scope, i);
    }

    /** VoiceSettingsContent's name for VoiceSettingsKt.rememberPercentFormatter. */
    public static final ComposableFunction rememberValueFormatter(Composer scope) {
        return VoiceSettingsKt.rememberPercentFormatter(scope);
    }

    /** VoiceSettingsContent's name for VoiceSettingsKt.showSliderFixed, a 0..100 slider. */
    public static final void intSettingRow(int title, int description, int value, ComposableFunction onValueChange, ComposableFunction formatter, Composer scope, int i) {
        VoiceSettingsKt.showSliderFixed(title, description, value, onValueChange, formatter, scope, i);
    }
}
