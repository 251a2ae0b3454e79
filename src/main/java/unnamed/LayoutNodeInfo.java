package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;

/**
 * A compose-ui LayoutNode as AutofillViewTracker reads it (R8 inlined its getters into field
 * reads): semanticsId, state = its rectListIndex (-4 while it is not in the RectManager's list).
 */
public final class LayoutNodeInfo {
    public final LayoutNode node;
    public final int semanticsId;
    public final int state;

    public LayoutNodeInfo(LayoutNode node) {
        this.node = node;
        this.semanticsId = node.getSemanticsId();
        this.state = node.getRectListIndex$ui();
    }

    public SemanticsConfiguration semanticsConfig() {
        return node.getSemanticsConfiguration();
    }
}
