package unnamed

import kotlin.coroutines.Continuation

/*
 * Library types of DispatchingSuspendLambda's ids 4, 10 and 11 (R8-merged library lambdas that no
 * app code launches) whose real classes are not identified. Only the members those bodies use are
 * declared; nothing in the app implements them.
 */

/** Id 4's receiver: it animates [animator] back to offset 0, then hides [owner]. */
interface DismissState {
    val animator: DismissAnimator
    val owner: DismissOwner
}

interface DismissAnimator {
    val offset: Float
    fun animateBy(delta: Float, continuation: Continuation<Any?>): Any?
}

interface DismissOwner {
    val visibleState: Any?
}

/** Ids 10 and 11: four values copied in before [commit], or an event handed to [accept]. */
interface QuadTarget {
    var a: Any?
    var b: Any?
    var c: Any?
    var d: Any?
    fun commit(continuation: Continuation<Any?>): Any?
    fun accept(event: QuadEvent?, continuation: Continuation<Any?>): Any?
}

interface QuadValues {
    val a: Any?
    val b: Any?
    val c: Any?
    val d: Any?
}

interface QuadEvent
