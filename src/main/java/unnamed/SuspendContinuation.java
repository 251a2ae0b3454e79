package unnamed;

public final class SuspendContinuation extends ContinuationLike {
    public int stateFlags;
    public final VoiceSettingsRepository owner;
    public Object result;
    public int resumeLabel;

    public SuspendContinuation(VoiceSettingsRepository voiceSettingsRepository, ContinuationLike continuationLike) {
        super(continuationLike);
        this.owner = voiceSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags before re-entering setHeadSize with this continuation;
        // the other flag bits are kept.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.setHeadSize(0, this);
    }
}
