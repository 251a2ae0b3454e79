package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollingLogic;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * foundation's ScrollingLogic (Kotlin-internal) as GuardedRunner calls it under R8's name:
 * g = scroll(priority, block), with the caller's continuation (typed Object so that Kotlin callers
 * pass it as a plain argument).
 */
public final class NodeScrollingLogic {
    private final ScrollingLogic logic;

    public NodeScrollingLogic(Object logic) {
        this.logic = (ScrollingLogic) logic;
    }

    @SuppressWarnings("unchecked")
    public Object g(MutatePriority priority, Function2 block, Object continuation) {
        return logic.scroll(priority, block, (Continuation) continuation);
    }
}
