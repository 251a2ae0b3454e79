package unnamed;

import android.view.View;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;

/** R8's shrunk holder name for compose-ui's DelegatableNode.requireView; only the member used. */
public final class rk {
    private rk() {
    }

    public static View X(DelegatableNode node) {
        return DelegatableNode_androidKt.requireView(node);
    }
}
