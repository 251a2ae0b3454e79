package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The compiler's continuation of TextOffsetCache.accumulate (RelativeScroller.scrollBy): keeps the
 * label and the resumed result, and re-enters accumulate when resumed.
 */
public final class AccumulateContinuation extends ContinuationLike {
    public int label;
    public Object result;
    private final TextOffsetCache cache;

    @SuppressWarnings("unchecked")
    public AccumulateContinuation(TextOffsetCache cache, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.cache = cache;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return cache.accumulate(0f, this);
    }
}
