/*
 * Describes a text field's semantics settings as a modifier element. The constructor captures the
 * transformed text, value, state, flags, selection manager, IME options and focus requester.
 * create copies them into a TextFieldSemanticsNode helper to build a
 * CoreTextFieldSemanticsModifierNode, and update writes new values into an existing node. Both
 * paths install on the selection manager an autofill action bound to the node: create always does
 * so, and update does so only when the manager instance changes. equals and hashCode decide
 * whether a new element counts as changed.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TransformedText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoreTextFieldSemanticsModifier extends NodeElement {
    public final TransformedText transformedText;
    public final TextFieldValue value;
    public final LegacyTextFieldState state;
    public final boolean readOnly;
    public final boolean enabled;
    public final OffsetMapping offsetMapping;
    public final TextFieldSelectionManager manager;
    public final ImeOptions imeOptions;
    public final FocusRequester focusRequester;

    public CoreTextFieldSemanticsModifier(TransformedText transformedText, TextFieldValue value, LegacyTextFieldState state, boolean readOnly, boolean enabled, OffsetMapping offsetMapping, TextFieldSelectionManager manager, ImeOptions imeOptions, FocusRequester focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof CoreTextFieldSemanticsModifier) {
            CoreTextFieldSemanticsModifier other = (CoreTextFieldSemanticsModifier) obj;
            // Fields are checked one by one and the method returns false at the first mismatch.
            // state and manager are compared by reference, so two distinct instances make the
            // elements differ even if they would be equal by equals.
            if (this.transformedText.equals(other.transformedText) && this.value.equals(other.value)) {
               if (this.state != other.state) {
                  return false;
               }
                
                if (this.readOnly == other.readOnly && this.enabled == other.enabled && this.offsetMapping.equals(other.offsetMapping)) {
                   if (this.manager != other.manager) {
                      return false;
                   }

                   if (ObjectsUtil.areEqual(this.imeOptions, other.imeOptions) && ObjectsUtil.areEqual(this.focusRequester, other.focusRequester)) {
                      return true;
                   }
                } 
            } 
        } 
         
        
        return false;
    }

    @Override
    public final CoreTextFieldSemanticsModifierNode create() {
        // The helper is filled field by field before build, so the built node receives every value
        // together.
        TextFieldSemanticsNode coreTextFieldNode = new TextFieldSemanticsNode();
        coreTextFieldNode.transformedText = this.transformedText;
        coreTextFieldNode.value = this.value;
        coreTextFieldNode.state = this.state;
        coreTextFieldNode.readOnly = this.readOnly;
        coreTextFieldNode.enabled = this.enabled;
        coreTextFieldNode.offsetMapping = this.offsetMapping;
        coreTextFieldNode.manager = this.manager;
        coreTextFieldNode.imeOptions = this.imeOptions;
        coreTextFieldNode.focusRequester = this.focusRequester;
        CoreTextFieldSemanticsModifierNode node = coreTextFieldNode.build();
        // The autofill action captures the node just built, so a request from the manager targets
        // this element's node.
        coreTextFieldNode.manager.setRequestAutofillAction$foundation(requestAutofillOf(node));
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        CoreTextFieldSemanticsModifierNode semanticsNode = (CoreTextFieldSemanticsModifierNode) node;
        // The helper is seeded from the existing node so the previous values can be read before
        // they are overwritten.
        TextFieldSemanticsNode coreTextFieldNode = new TextFieldSemanticsNode(semanticsNode);
        // The old enabled flag, the old enabled-and-editable result, the old IME options and the
        // old manager are saved here for the comparisons made after applyTo.
        boolean z2 = coreTextFieldNode.enabled;
        boolean processAction = z2 && !coreTextFieldNode.readOnly;
        ImeOptions prevImeOptions = coreTextFieldNode.imeOptions;
        TextFieldSelectionManager prevManager = coreTextFieldNode.manager;
        boolean z = this.readOnly;
        boolean z3 = this.enabled;
        // Editable means enabled and not readOnly. For example, with enabled true and readOnly
        // going from true to false, this goes from false to true, which alone forces the semantics
        // invalidation below.
        boolean processAction2 = z3 && !z;

        coreTextFieldNode.transformedText = this.transformedText;
        TextFieldValue value = this.value;
        coreTextFieldNode.value = value;
        coreTextFieldNode.state = this.state;
        coreTextFieldNode.readOnly = z;
        coreTextFieldNode.enabled = z3;
        coreTextFieldNode.offsetMapping = this.offsetMapping;
        TextFieldSelectionManager manager = this.manager;
        coreTextFieldNode.manager = manager;
        ImeOptions imeOptions = this.imeOptions;
        coreTextFieldNode.imeOptions = imeOptions;
        coreTextFieldNode.focusRequester = this.focusRequester;
        // applyTo pushes the new values into the node before any invalidation, so semantics read
        // afterwards see them.
        coreTextFieldNode.applyTo(semanticsNode);

        // Semantics are invalidated when enabled or editability flips, when the IME options
        // differ, or whenever SelectionRanges.isCollapsed reports false for the new value, even if
        // nothing else changed.
        if (z3 != z2 || processAction2 != processAction || !ObjectsUtil.areEqual(imeOptions, prevImeOptions) || !SelectionRanges.isCollapsed(value)) {
            SemanticsModifierNodeKt.invalidateSemantics(semanticsNode);
        }


        // A new manager instance has no autofill action for this node yet, so one is installed; an
        // unchanged manager keeps the action it already has.
        if (manager != prevManager) {
            manager.setRequestAutofillAction$foundation(requestAutofillOf(semanticsNode));
        }
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields together in declaration order with a multiply-by-31 chain. The
        // literal 1237 equals Boolean.hashCode(false), a fixed false term after enabled.
        int result = this.transformedText.hashCode() * 31;
        return this.focusRequester.hashCode() + ((this.imeOptions.hashCode() + ((this.manager.hashCode() + ((this.offsetMapping.hashCode() + ((Boolean.hashCode(this.enabled) + HashCodes.mixBoolean((this.state.hashCode() + (((this.value.hashCode() + result) * 31))) * 31, 31, this.readOnly)) * 31 + 1237) * 31)) * 31)) * 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoreTextFieldSemanticsModifier(transformedText=");
        StringBuilder sb2 = new StringBuilder(", value=");
        sb.append(this.transformedText);
        sb.append(sb2.toString());
        sb.append(this.value);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", readOnly=");
        sb.append(this.readOnly);
        sb.append(", enabled=");
        sb.append(this.enabled);
        // isPassword is always printed as false; no field holds it.
        sb.append(", isPassword=false, offsetMapping=");
        sb.append(this.offsetMapping);
        sb.append(", manager=");
        sb.append(this.manager);
        sb.append(", imeOptions=");
        sb.append(this.imeOptions);
        sb.append(", focusRequester=");
        sb.append(this.focusRequester);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Wraps the node in a Function0 that requests autofill on it and returns Unit, which is the
     * shape the selection manager's setter accepts.
     */
    private static Function0<Unit> requestAutofillOf(DelegatableNode node) {
        return () -> {
            DelegatableNodeKt.requestAutofill(node);
            return Unit.INSTANCE;
        };
    }
}
