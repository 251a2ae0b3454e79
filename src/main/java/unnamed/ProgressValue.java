/*
 * Coroutine context element exposing a float progress value, registered under
 * ContextKeys.PROGRESS_KEY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ProgressValue extends ContextElement {

   @Override
   default CoroutineContext.Key getKey() {
      return ContextKeys.PROGRESS_KEY;
   }

   float progress();
}
