/*
 * Interface for timed dispatch: implementations supply dispatch, which takes a time and a
 * continuation to resume, while makeTrack by default hands the time, runnable and context to
 * DefaultScheduler.INSTANCE and returns its DisposableHandle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface TrackRenderer {

   default DisposableHandle makeTrack(long time, Runnable block, CoroutineContext context) {
      DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
      return scheduler.makeTrack(time, block, context);
   }

   void dispatch(long time, CancellableContinuation<? super Unit> handle);
}
