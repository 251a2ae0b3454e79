package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/** R8 merged these library functions into one holder under a shrunk name; each member calls the real one. */
public final class yj {

    private yj() {
    }

    /** kotlin.Result's throwOnFailure on a resumed value. */
    public static void S(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The Compose runtime's monotonicFrameClock of a context. */
    public static MonotonicFrameClock D(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** compose-ui's ObserverModifierNode.observeReads. */
    @SuppressWarnings("unchecked")
    public static <T extends Modifier.Node & ObserverModifierNode> void K(T node, Function0 block) {
        ObserverModifierNodeKt.observeReads(node, block);
    }
}
