/*
 * Resumes the owner's setBrightness state machine: it stores the resumed value and sets the sign
 * bit of resultFlags before re-entering with argument 0.
 */
package unnamed;

public final class FlowContinuation extends ContinuationLike {
   public int label;
   public Object result;
   public int resultFlags;
   public final VoiceSettingsRepository owner;

   public FlowContinuation(VoiceSettingsRepository owner, ContinuationLike completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.setBrightness(0, this);
   }
}
