package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/** R8 merged these library functions into one holder; each member calls the real one. */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** kotlin.Result's throwOnFailure on a resumed value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static MonotonicFrameClock frameClockOf(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
