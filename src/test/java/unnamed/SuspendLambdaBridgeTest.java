package unnamed;

import static org.junit.Assert.assertSame;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;

/**
 * The stdlib starts a lambda with the real create(value, completion); the bridges hand it to the
 * first commit's create(completion, value) / o(completion, value), and the body resumes through
 * the real continuation after kotlinx.coroutines' delay suspends it.
 */
public class SuspendLambdaBridgeTest {

    /** Shaped like the first commit's SuspendLambda bodies; suspends once, then returns its scope. */
    static final class Body extends SuspendLambda implements SuspendFunction2 {
        Object scope;
        boolean resumed;

        Body(Continuation<Object> completion) {
            super(2, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Body) create((Continuation<Object>) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation<Object> create(Continuation<Object> completion, Object value) {
            Body body = new Body(completion);
            body.scope = value;
            return body;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultUnwrapper.throwOnFailure(result);
            Object out = suspendOnceThenReturn(this, resumed, scope);
            resumed = true;
            return out;
        }
    }

    /** The same body under the shrunk names hz1 / o / q. */
    static final class ShrunkBody extends hz1 implements sd0 {
        Object scope;
        boolean resumed;

        ShrunkBody(Continuation<Object> completion) {
            super(2, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((ShrunkBody) o((Continuation<Object>) completion, scope)).q(Unit.INSTANCE);
        }

        @Override
        public Continuation<Object> o(Continuation<Object> completion, Object value) {
            ShrunkBody body = new ShrunkBody(completion);
            body.scope = value;
            return body;
        }

        @Override
        public Object q(Object result) {
            yj.S(result);
            Object out = suspendOnceThenReturn(this, resumed, scope);
            resumed = true;
            return out;
        }
    }

    private static Object suspendOnceThenReturn(Continuation<Object> body, boolean resumed, Object scope) {
        if (!resumed) {
            Object delayed = DelayKt.delay(1L, body);
            if (delayed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return delayed;
            }
        }
        return scope;
    }

    @Test
    public void startedBodiesGetTheReceiverAsValueAndResumeAfterSuspending() throws Exception {
        for (Function2<Object, Object, Object> body : java.util.List.of(new Body(null), new ShrunkBody(null))) {
            CompletableFuture<Object> done = new CompletableFuture<>();
            ContinuationKt.startCoroutine(body, GlobalScope.INSTANCE, new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                    done.complete(result);
                }
            });
            assertSame(GlobalScope.INSTANCE, done.get(5, TimeUnit.SECONDS));
        }
    }
}
