package unnamed.kotlintypes

import kotlin.coroutines.Continuation

/**
 * The Continuation type that DispatchingSuspendLambda and TextClassifySuspendLambda name
 * CoroutineContinuation. Those two files import it explicitly, which shadows the unrelated
 * unnamed.CoroutineContinuation class (the stdlib's createCoroutineFromSuspendFunction
 * continuation) for them.
 */
typealias CoroutineContinuation = Continuation<Any?>
