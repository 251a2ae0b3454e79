package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;

/**
 * R8's holder of kotlinx.coroutines timeouts; only the member used. Java, so that the first
 * commit's state machines can call it with their own continuation.
 */
public final class Timeouts {

    private Timeouts() {
    }

    /** withTimeout(timeMillis, block). */
    public static Object runWithTimeoutMillis(long timeMillis,
            Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?> block,
            Continuation<? super Object> continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
