/*
 * Resumption frame for a suspending HashSource.compute call: it stores the resumed result, flags
 * label with the sign bit and re-enters compute with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends BaseContinuation2 {

   public Object result;

   public int label;

   public final HashSource source;


   public ContinuationWrapper(HashSource source, BaseContinuation2 completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.source.compute((BaseContinuation2)this);
   }
}
