package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

/** R8's shrunk holder name for compose-ui's DelegatableNode.requireLayoutNode; only the member used. */
public final class ok {
    private ok() {
    }

    public static LayoutNode W(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }
}
