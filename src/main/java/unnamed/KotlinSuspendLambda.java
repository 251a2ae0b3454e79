package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The real kotlin.coroutines.jvm.internal.SuspendLambda opened to Kotlin state-machine classes,
 * which Kotlin source cannot extend directly (the class is internal). It declares nothing of its
 * own: a Kotlin subclass overrides the real create(value, completion) and
 * invokeSuspend(result: Result). (A Java override of invokeSuspend(Object) anywhere above a Kotlin
 * class clashes with the Result-typed one, so none may be declared here.)
 */
public abstract class KotlinSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    protected KotlinSuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
