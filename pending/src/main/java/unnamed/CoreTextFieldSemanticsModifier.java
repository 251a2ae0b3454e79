package unnamed;

/**
 * Semantics element for a text field; equals and hashCode decide whether an existing node is
 * updated or a new one is created.
 */
public final class CoreTextFieldSemanticsModifier extends NodeElement {
    public final DisplayedText transformedText;
    public final EditValue value;
    public final FieldState state;
    public final boolean readOnly;
    public final boolean enabled;
    public final PositionMapping offsetMapping;
    public final SelectionManager manager;
    public final InputOptions imeOptions;
    public final FocusHandle focusRequester;

    public CoreTextFieldSemanticsModifier(DisplayedText transformedText, EditValue value, FieldState state, boolean readOnly, boolean enabled, PositionMapping offsetMapping, SelectionManager manager, InputOptions imeOptions, FocusHandle focusRequester) {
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
            if (this.transformedText.equals(other.transformedText) && this.value.equals(other.value)) {
               // state and manager are compared by identity, while the other fields use equals.
               if (this.state != other.state) {
                  return false;
               }
                
                if (this.readOnly == other.readOnly && this.enabled == other.enabled && this.offsetMapping.equals(other.offsetMapping)) {
                   if (this.manager != other.manager) {
                      return false;
                   }

                   // imeOptions and focusRequester are compared with a null-tolerant check.
                   if (ObjectsUtil.areEqual(this.imeOptions, other.imeOptions) && ObjectsUtil.areEqual(this.focusRequester, other.focusRequester)) {
                      return true;
                   }
                } 
            } 
        } 
         
        
        return false;
    }

    @Override
    public final ElementNode create() {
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
        // The manager's refresh callback is pointed at the new node, so it refreshes this node.
        SelectionManager manager = coreTextFieldNode.manager;
        manager.refreshCallback = new NodeLambda(coreTextFieldNode, (byte) 3);
        return coreTextFieldNode;
    }

    @Override
    public final void update(ElementNode node) {
        TextFieldSemanticsNode coreTextFieldNode = (TextFieldSemanticsNode) node;
        // The old enabled and editable flags are read before the fields are overwritten.
        boolean z2 = coreTextFieldNode.enabled;
        boolean processAction = z2 && !coreTextFieldNode.readOnly;
        InputOptions prevImeOptions = coreTextFieldNode.imeOptions;
        SelectionManager prevManager = coreTextFieldNode.manager;
        boolean z = this.readOnly;
        boolean z3 = this.enabled;
        boolean processAction2 = z3 && !z;

        coreTextFieldNode.transformedText = this.transformedText;
        EditValue value = this.value;
        coreTextFieldNode.value = value;
        coreTextFieldNode.state = this.state;
        coreTextFieldNode.readOnly = z;
        coreTextFieldNode.enabled = z3;
        coreTextFieldNode.offsetMapping = this.offsetMapping;
        SelectionManager manager = this.manager;
        coreTextFieldNode.manager = manager;
        InputOptions imeOptions = this.imeOptions;
        coreTextFieldNode.imeOptions = imeOptions;
        coreTextFieldNode.focusRequester = this.focusRequester;

        // The node is invalidated when enabled, editability or IME options change, and on every
        // update while the selection is not collapsed.
        if (z3 != z2 || processAction2 != processAction || !ObjectsUtil.areEqual(imeOptions, prevImeOptions) || !SelectionRanges.isCollapsed(value.selection)) {
            TraceSection.invalidate(coreTextFieldNode);
        }


        // The callback is re-pointed only when the manager instance changes; an unchanged manager
        // keeps its existing callback.
        if (manager != prevManager) {
            manager.refreshCallback = new IndexedLambda(coreTextFieldNode, (byte) 6);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.transformedText.hashCode() * 31;
        // 1237 is Boolean.hashCode(false), which matches the fixed isPassword=false shown in
        // toString.
        return this.focusRequester.hashCode() + ((this.imeOptions.hashCode() + ((this.manager.hashCode() + ((this.offsetMapping.hashCode() + ((Boolean.hashCode(this.enabled) + HashUtils.mixBoolean((this.state.hashCode() + (((this.value.hashCode() + result) * 31))) * 31, 31, this.readOnly)) * 31 + 1237) * 31)) * 31)) * 31));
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
}
