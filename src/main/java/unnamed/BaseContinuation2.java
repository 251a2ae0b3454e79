package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The real kotlin.coroutines.jvm.internal.ContinuationImpl under the first commit's name: the
 * continuation of a suspend function, whose subclasses override invokeSuspend. Java, because
 * Kotlin source cannot extend the internal class.
 */
public abstract class BaseContinuation2 extends ContinuationImpl {

    protected BaseContinuation2(Continuation<Object> completion) {
        super(completion);
    }
}
