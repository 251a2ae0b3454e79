package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** R8-merged holder under a shrunk name; each member calls the real function. */
public final class z7 {
    private z7() {
    }

    /** The suspend DelegatableNode.bringIntoView(boundsProvider), called with its continuation. */
    public static Object l(DelegatableNode node, Function0<Rect> boundsProvider, Continuation<Object> continuation) {
        return BringIntoViewModifierNodeKt.bringIntoView(node, boundsProvider, continuation);
    }
}
