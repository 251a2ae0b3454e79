/*
 * A single shared instance hands delayed work to kotlinx.coroutines' default Delay: makeTrack runs
 * block after time milliseconds in context and returns a handle that cancels it when disposed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

/** Holder for kotlinx.coroutines' DefaultDelay (DefaultExecutor): makeTrack = invokeOnTimeout. */
public final class DefaultScheduler {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    private DefaultScheduler() {
    }

    public DisposableHandle makeTrack(long time, Runnable block, CoroutineContext context) {
        return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(time, block, context);
    }
}
