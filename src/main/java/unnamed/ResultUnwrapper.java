package unnamed;

import kotlin.ResultKt;

/** R8 merged these library functions into one holder; each member calls the real one. */
public final class ResultUnwrapper {

    private ResultUnwrapper() {
    }

    /** kotlin.Result's throwOnFailure on a resumed value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
