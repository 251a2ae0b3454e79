/*
 * Gives short aliases to Compose, coroutines and lifecycle types, and exposes their internal or
 * private members as plain functions and properties that Java-shaped state machines can call. Each
 * suspending helper wraps one library call in a suspend block and starts it with
 * startCoroutineUninterceptedOrReturn on the caller's continuation. That call returns either the
 * finished result or COROUTINE_SUSPENDED, which the caller's state machine must handle. Private
 * methods and library lambda classes are looked up by reflection on every call, with no caching,
 * and are then run through HiddenMembers, so the library's own code executes.
 */
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST",
)

package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.NopCollector
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

// The library types and functions SuspendTaskJob's four merged bodies use, under the first
// commit's shrunk names: v0 Compose foundation's DragGestureNode.startListeningForEvents, v1
// kotlinx.coroutines' launchSharing (stateIn/shareIn), v2 animation-core's InfiniteTransition.run,
// v3 lifecycle's repeatOnLifecycle. Several are Kotlin-internal (hence the file's suppression);
// private members and the libraries' own lambda classes are reached by reflection, so every call
// runs the real code.

typealias o30 = DragGestureNode
typealias a30 = DragEvent
typealias y20 = DragEvent.DragStarted
typealias z20 = DragEvent.DragStopped
typealias w20 = DragEvent.DragCancelled
/**
 * Ref.FloatRef is the box that lets a lambda and its enclosing code share one mutable float; ls
 * receives durationScale in this box.
 */
typealias gh1 = Ref.FloatRef
typealias lx1 = SharingStarted
typealias ja0 = Flow<Any?>
typealias qx1 = MutableSharedFlow<Any?>
/**
 * This is the type of MutableSharedFlow.subscriptionCount, which g returns.
 */
typealias xy1 = StateFlow<Int>
typealias e60 = EmptyCoroutineContext
typealias fi = BufferOverflow
typealias f11 = InfiniteTransition
typealias ej0 = MutableState<Any?>

/**
 * Reading and writing e goes straight to the boxed element, so a change made inside a lambda is
 * seen by every holder of the same FloatRef.
 */
var gh1.e: Float
    get() = element
    set(value) {
        element = value
    }

/** EmptyCoroutineContext's INSTANCE. */
val e60.e: EmptyCoroutineContext
    get() = EmptyCoroutineContext

/** SharingStarted.Eagerly and SharingStarted.Lazily. */
object ht1 {
    /**
     * Eagerly starts sharing at once; Lazily starts on the first subscriber and then keeps
     * sharing.
     */
    @JvmField val a: SharingStarted = SharingStarted.Eagerly
    @JvmField val b: SharingStarted = SharingStarted.Lazily
}

object o72 {
    /**
     * Consecutive equal values are dropped using ==; for example, upstream 1, 1, 2, 1 emits 1, 2,
     * 1.
     */
    @JvmStatic fun u(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}

/** The no-argument collect()'s NopCollector. */
object w41 {
    /**
     * NopCollector ignores every value, so collecting with it runs the upstream only for its side
     * effects.
     */
    @JvmField val e: FlowCollector<Any?> = NopCollector
}

/** SuspendLambda's context under its shrunk name. */
fun hz1.e(): CoroutineContext = context

/**
 * The key is cast so that the generic get resolves; the result is null when the context holds no
 * element for that key.
 */
fun CoroutineContext.l(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    get(key as CoroutineContext.Key<CoroutineContext.Element>)

/* Suspending calls made with the state machine's own continuation. */

fun <E> ReceiveChannel<E>.v(continuation: ds): Any? =
    suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * The block runs in the caller's thread up to its first suspension; if it suspends, the
 * continuation is resumed later with collect's result.
 */
fun Flow<*>.b(collector: FlowCollector<*>?, continuation: ds): Any? =
    suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * subscriptionCount tracks how many collectors are active; launchSharing's predicate from eb0
 * waits until this count is above 0.
 */
fun MutableSharedFlow<Any?>.g(): StateFlow<Int> = subscriptionCount

/**
 * withFrameNanos suspends until the next frame, calls onFrame with that frame's time in
 * nanoseconds, and returns what onFrame returns.
 */
fun MonotonicFrameClock.c(onFrame: (Long) -> Any?, continuation: ds): Any? =
    suspend { withFrameNanos(onFrame) }.startCoroutineUninterceptedOrReturn(continuation)

/* DragGestureNode: channel, processDragStart/Stop/Cancel are private; drag is its abstract member. */

val o30.y: ReceiveChannel<a30>?
    get() = HiddenMembers.get(DragGestureNode::class.java, this, "channel") as ReceiveChannel<a30>?

fun o30.W0(event: y20, continuation: ds): Any? = invokeReal(dragMethod("processDragStart"), this, event, continuation)

/**
 * Like W0, the continuation is passed as the last argument, matching the compiled signature of a
 * private suspend method.
 */
fun o30.X0(event: z20, continuation: ds): Any? = invokeReal(dragMethod("processDragStop"), this, event, continuation)

/**
 * processDragCancel carries no event, so only the continuation is passed.
 */
fun o30.V0(continuation: ds): Any? = invokeReal(dragMethod("processDragCancel"), this, continuation)

/**
 * drag is abstract, so this call dispatches to the concrete node's implementation; block must be a
 * suspend function that takes the delta-processing callback.
 */
fun o30.O0(block: Any?, continuation: ds): Any? =
    suspend { drag(block as suspend ((DragEvent.DragDelta) -> Unit) -> Unit) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * single() throws if no declared method, or more than one, has this name, so an added overload
 * would break the lookup. isAccessible is set because these methods are private.
 */
private fun dragMethod(name: String): Method =
    DragGestureNode::class.java.declaredMethods.single { it.name == name }.apply { isAccessible = true }

/* The libraries' lambda objects, built with their own classes. */

private const val DRAG_NODE = "androidx.compose.foundation.gestures.DragGestureNode"
/**
 * Lambda class names are built by appending $-suffixes to these bases; Class.forName throws if a
 * suffix names no class.
 */
private const val SHARE_KT = "kotlinx.coroutines.flow.FlowKt__ShareKt"
private const val WHILE_SUBSCRIBED = "kotlinx.coroutines.flow.StartedWhileSubscribed"
private const val INFINITE_RUN = "androidx.compose.animation.core.InfiniteTransition\$run\$1\$1"

/** startListeningForEvents' `drag { processDelta -> … }` block. */
fun cb(eventRef: jh1?, node: o30, completion: ds?): Any =
    newLambda("$DRAG_NODE\$startListeningForEvents\$1\$1", eventRef, node, completion)

/** launchSharing's `collectLatest { command -> … }` action. */
fun cb(upstream: ja0?, shared: qx1?, initialValue: Any?, completion: ds?, @Suppress("UNUSED_PARAMETER") kind: Byte): Any =
    newLambda("$SHARE_KT\$launchSharing\$1\$2", upstream, shared, initialValue, completion)

/** launchSharing's `subscriptionCount.first { it > 0 }` predicate. */
fun eb0(): Function2<Any?, Any?, Any?> = newLambda("$SHARE_KT\$launchSharing\$1\$1", null) as Function2<Any?, Any?, Any?>

/** StartedWhileSubscribed.command's transformLatest body. */
fun kx1(started: lx1?, completion: ds?): Any = newLambda("$WHILE_SUBSCRIBED\$command\$1", started, completion)

/** StartedWhileSubscribed.command's `dropWhile { it != SharingCommand.START }` predicate. */
fun bv(@Suppress("UNUSED_PARAMETER") arity: Int, completion: ds?, @Suppress("UNUSED_PARAMETER") kind: Byte): Any =
    newLambda("$WHILE_SUBSCRIBED\$command\$2", completion)

/** mapLatest's `transformLatest { emit(transform(it)) }` body. */
fun za0(transform: Any?, completion: ds?): Any = newLambda("kotlinx.coroutines.flow.FlowKt__MergeKt\$mapLatest\$1", transform, completion)

/** transformLatest's flow. */
fun jk(transform: Any?, flow: Flow<*>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
    ChannelFlowTransformLatest(
        transform as suspend FlowCollector<Any?>.(Any?) -> Unit, flow as Flow<Any?>, context, capacity, onBufferOverflow,
    )

/** dropWhile's flow. */
fun sj0(flow: Flow<Any?>, predicate: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte): Flow<Any?> =
    flow.dropWhile(predicate as suspend (Any?) -> Boolean)

/** InfiniteTransition.run's onFrame block of withInfiniteAnimationFrameNanos. */
fun ls(owner: f11?, toolingOverride: ej0?, durationScale: gh1, scope: qt?, @Suppress("UNUSED_PARAMETER") kind: Byte): (Long) -> Unit {
    // The body is a static method on run's lambda class, so it is invoked with a null receiver.
    // Its argument order, toolingOverride, owner, durationScale, scope, frameTimeNanos, must match
    // that method's parameter list.
    val body = runLambdaBody("invokeSuspend\$lambda\$0")
    return { frameTimeNanos -> invokeReal(body, null, toolingOverride, owner, durationScale, scope, frameTimeNanos) }
}

/** InfiniteTransition.run's `{ coroutineContext.durationScale }`. */
fun i9(scope: qt?, @Suppress("UNUSED_PARAMETER") kind: Byte): () -> Float {
    // The result is cast to Float, so a body returning any other type throws ClassCastException
    // when the returned lambda is called.
    val body = runLambdaBody("invokeSuspend\$lambda\$1")
    return { invokeReal(body, null, scope) as Float }
}

/** InfiniteTransition.run's `first { it > 0f }` predicate. */
fun dj0(): Function2<Any?, Any?, Any?> = newLambda("$INFINITE_RUN\$3", null) as Function2<Any?, Any?, Any?>

/** snapshotFlow's flow-builder body (no SnapshotFlowManager, as snapshotFlow(block) passes). */
fun gw1(block: () -> Any?, completion: ds?): Any =
    newLambda("androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt\$snapshotFlowImpl\$1", null, block, completion)

/** The flow { } builder's SafeFlow around a builder body. */
fun sd(block: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte): Flow<Any?> =
    flow(block as suspend FlowCollector<Any?>.() -> Unit)

/** repeatOnLifecycle's `coroutineScope { block() }` body. */
fun o(block: sd0?, completion: ds?, @Suppress("UNUSED_PARAMETER") kind: Byte): Function2<Any?, Any?, Any?> =
    newLambda("androidx.lifecycle.RepeatOnLifecycleKt\$repeatOnLifecycle\$3\$1\$1\$1\$1\$1\$1", block, completion)
        as Function2<Any?, Any?, Any?>

/**
 * The class is loaded and searched on each call; as in dragMethod, exactly one method may match
 * the name.
 */
private fun runLambdaBody(name: String): Method =
    Class.forName(INFINITE_RUN).declaredMethods.single { it.name == name }.apply { isAccessible = true }

/**
 * Each lambda class must declare exactly one constructor, and args are passed in its parameter
 * order. eb0 and dj0 pass a single null argument.
 */
private fun newLambda(className: String, vararg args: Any?): Any =
    HiddenMembers.create(Class.forName(className).declaredConstructors.single().apply { isAccessible = true }, *args)

/**
 * The receiver is null for static methods and the node instance for DragGestureNode's members; the
 * return value may be COROUTINE_SUSPENDED.
 */
private fun invokeReal(method: Method, receiver: Any?, vararg args: Any?): Any? = HiddenMembers.call(method, receiver, *args)
