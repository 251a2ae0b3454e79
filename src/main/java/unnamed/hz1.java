package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The real kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name, whose subclasses
 * override o(completion, value) for create(value, completion) and q for invokeSuspend; the real
 * methods kotlinx.coroutines calls are mapped onto them. Java, because Kotlin source cannot
 * extend the internal class. A Kotlin subclass carries
 * @Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS"): Kotlin reads the real invokeSuspend as
 * taking a kotlin.Result and reports it as clashing with the invokeSuspend(Object) here, which is
 * the override meant.
 */
public abstract class hz1 extends kotlin.coroutines.jvm.internal.SuspendLambda {

    protected hz1(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @SuppressWarnings("unchecked")
    public Continuation<Object> o(Continuation<Object> completion, Object value) {
        return (Continuation<Object>) (Continuation<?>) super.create(value, completion);
    }

    public abstract Object q(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) o((Continuation<Object>) completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }

    /**
     * Never called: Kotlin reads the real invokeSuspend as taking a kotlin.Result and does not see
     * the Java override above as implementing it; this overload is what it takes for that, so
     * Kotlin subclasses compile.
     */
    protected final Object invokeSuspend(kotlin.Result<Object> result) {
        throw new UnsupportedOperationException();
    }
}
