package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** R8 merged these library functions into one holder; each member calls the real one. */
public final class ResultUnwrapper {

    private ResultUnwrapper() {
    }

    /** kotlin.Result's throwOnFailure on a resumed value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }
}
