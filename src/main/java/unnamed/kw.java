package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** R8's shrunk holder name for kotlinx.coroutines' launch; only the member used. */
public final class kw {
    private kw() {
    }

    /**
     * launch(context, start = CoroutineStart.UNDISPATCHED, block) with R8's constant start removed; bit 0 of
     * mask leaves the context at its default.
     */
    @SuppressWarnings("unchecked")
    public static Job k(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.UNDISPATCHED, block);
    }
}
