package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.LinkedHashMap;
import java.util.Map;

/** R8 holder: N = painterResource in R8's shape (no $changed), b0 = Map.toMap (a copy). */
public final class vw0 {
    private vw0() {
    }

    public static Painter N(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Map b0(Map map) {
        return new LinkedHashMap(map);
    }

    /** CoroutineScope.isActive. */
    public static boolean I(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** Flow.first(predicate), called with the caller's continuation. */
    public static Object D(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** coroutineScope(block), called with the caller's continuation. */
    public static Object x(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Channel() with all its defaults (R8 kept the capacity and the default mask 7): a rendezvous channel. */
    public static hi a(int capacity, int mask, Object marker) {
        return new hi();
    }
}
