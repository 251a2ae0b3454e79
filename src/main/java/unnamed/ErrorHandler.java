/*
 * A Job tied to a parent that answers every childCancelled call with false, so a child's failure
 * is not taken over as its own.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class ErrorHandler extends JobImpl {

   @Override
   public final boolean childCancelled(Throwable error) {
      return false;
   }

   public ErrorHandler(Job parent) {
      super(parent);
   }

}
