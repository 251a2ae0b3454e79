/*
 * Runs a two-argument suspend body once as a coroutine step, tracking progress in label: 0 before
 * the start, 1 after the body has been started, 2 once it has finished.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends BaseContinuation {
   public byte label;
   public final SuspendFunction2 body;
   public final Continuation context;

   public CoroutineContinuation(Continuation completion, Continuation context, SuspendFunction2 body) {
      super(completion);
      this.body = body;
      this.context = context;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte label = this.label;
      if (label != 0) {
         if (label == 1) {
            this.label = 2;
            ResultUnwrapper.throwOnFailure(result);
            return result;
         }

         // A resume arriving after label has reached 2 is reported as an error and yields null.
         CoroutineErrors.fail("This coroutine had already completed");
         return null;
      }

      this.label = 1;
      ResultUnwrapper.throwOnFailure(result);
      SuspendFunction2 body = this.body;

      // The body receives this continuation, so a suspension inside it resumes here with label 1.
      CoroutineIntrinsics.checkArity(2, body);
      return body.invoke(this.context, this);
   }
}
