package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The real kotlin.coroutines.jvm.internal.ContinuationImpl under the name CoroutineContinuation
 * extends (as BaseContinuation2 is for other files). Java, because Kotlin source cannot extend the
 * internal class.
 */
public abstract class BaseContinuation extends ContinuationImpl {

    protected BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
