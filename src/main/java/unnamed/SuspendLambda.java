package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The real kotlin.coroutines.jvm.internal.SuspendLambda for the first commit's suspend lambdas,
 * which declare create as create(completion, value): the real create(value, completion) that
 * kotlinx.coroutines calls is mapped onto it. Java, because Kotlin source cannot extend the
 * internal class. A Kotlin subclass carries @Suppress("ACCIDENTAL_OVERRIDE"): Kotlin reads the
 * real invokeSuspend as taking a kotlin.Result, so it reports the subclass's invokeSuspend(Any?),
 * which has the same JVM signature, as an accidental override, though it is the override meant.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @SuppressWarnings("unchecked")
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return (Continuation<Object>) (Continuation<?>) super.create(value, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create((Continuation<Object>) completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /**
     * Never called: Kotlin reads the real invokeSuspend as taking a kotlin.Result and does not see
     * the Java override above as implementing it; this overload is what it takes for that, so
     * Kotlin subclasses compile.
     */
    protected final Object invokeSuspend(kotlin.Result<Object> result) {
        throw new UnsupportedOperationException();
    }
}
