/*
 * Continuation for Fetcher.fetch that keeps the suspended call's locals, result and label, and on
 * resume stores the result and calls fetch again with itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class ContinuationState extends ContinuationLike
{
    public StateHolder stateMachine;
    public Mutex callback;
    public Object result;
    public int label;
    public final Fetcher owner;
    
    public ContinuationState(final Fetcher owner, final ContinuationLike mContinuation) {
        super(mContinuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit; the lower label bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
