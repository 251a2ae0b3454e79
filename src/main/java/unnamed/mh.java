package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.coroutines.Continuation;

/**
 * The compiler's continuation of EventDispatcher.dispatchAll: the resumed result, the label, and the
 * locals it keeps across the suspension (rect, array, index, count).
 */
public final class mh extends ContinuationLike {
    public Rect h;
    public Object[] i;
    public int j;
    public int k;
    public Object l;
    public int n;
    public final EventDispatcher owner;

    public mh(EventDispatcher owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.l = result;
        this.n |= Integer.MIN_VALUE;
        return this.owner.dispatchAll(null, this);
    }
}
