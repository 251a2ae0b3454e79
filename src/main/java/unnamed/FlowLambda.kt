/*
 * Runs one of three text-drag pointer gesture loops on owner, chosen by variant, with the
 * StateHolder as the observer. Each gesture block and callback comes from a reflective handle that
 * is resolved once at file level and then created or called through HiddenMembers. Variant 0
 * creates its block once and runs it inside a new coroutineScope. The other variants give
 * awaitEachGesture a block that is rebuilt for every gesture. In the drag branch, the observer
 * callbacks are built once before the loop and shared by every rebuilt block.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import unnamed.kotlintypes.StateHolder

class FlowLambda(
    private val owner: PointerInputScope,
    private val flow: StateHolder,
    private val variant: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // variant is compared as an Int, so any value other than 0 and 1 takes the drag branch,
        // not just 2.
        when (variant.toInt()) {
            // The created block runs with the new scope as its receiver, so invoke suspends until
            // that block and any children it launches have finished.
            0 -> coroutineScope { EmitterRunner(owner, flow, 1)(this) }
            // awaitEachGesture repeats its block gesture after gesture, so this suspends until the
            // pointer input coroutine is cancelled. StateUpdate builds a new block for each
            // gesture.
            1 -> owner.collectLatest { StateUpdate(flow)(it) }
            else -> {
                // onStart, onStop and onCancel are adapted to the detector's shapes. onStart is
                // wrapped into the three-argument onDragStart and onStop into the one-argument
                // onDragEnd. onCancel and onDrag are passed as they are.
                val onFirst = OwnerCallback(flow, 0)
                val onSecond = OwnerAction(flow, 0)
                val onThird = OwnerAction(flow, 1)
                val onFourth = ActionLambda(flow, 7)
                val wrappedFirst = WrappedCallback(onFirst, 1)
                val wrappedSecond = WrappedAction(onSecond, 10)
                val fallback = DefaultCallback(12)
                owner.collectLatest {
                    // Positional mapping: fallback is shouldAwaitTouchSlop and wrappedFirst is
                    // onDragStart. onFourth is onDrag, onThird (the observer's onCancel) is
                    // onDragCancel, and wrappedSecond (the observer's onStop) is onDragEnd.
                    CollectHandler(fallback, wrappedFirst, onFourth, onThird, wrappedSecond)(it)
                }
            }
        }
    }
}

// foundation's LongPressTextDragObserver gestures on a PointerInputScope with a TextDragObserver:
// variant 0 detectDownAndDragGesturesWithObserver, 1 detectPreDragGesturesWithObserver, 2
// detectDragGesturesWithObserver (detectDragGestures with the observer's onStart/onStop/onCancel/onDrag,
// R8-inlined down to its awaitEachGesture block). The blocks and lambdas are the library's own private
// or package-private ones, built and called through HiddenMembers.

private const val OBSERVER_KT = "androidx.compose.foundation.text.LongPressTextDragObserverKt"
/**
 * Binary class names used as prefixes. The $-suffixed strings below select nested classes or
 * synthetic methods inside these two classes.
 */
private const val DRAG_KT = "androidx.compose.foundation.gestures.DragGestureDetectorKt"

/**
 * Constructor handles list their parameter types in order. The create calls below pass null for
 * the final Continuation parameter.
 */
private val downAndDragBlock = HiddenMembers.constructor(
    "$OBSERVER_KT\$detectDownAndDragGesturesWithObserver\$2",
    PointerInputScope::class.java, StateHolder::class.java, Continuation::class.java,
)
private val preDragBlock = HiddenMembers.constructor(
    "$OBSERVER_KT\$detectPreDragGesturesWithObserver\$2", StateHolder::class.java, Continuation::class.java,
)
/**
 * Calls through these handles pass null as the receiver, with the observer as the first argument,
 * followed by the callback's own arguments.
 */
private val onStart = HiddenMembers.method(OBSERVER_KT, "detectDragGesturesWithObserver\$lambda\$0", StateHolder::class.java, Offset::class.java)
private val onStop = HiddenMembers.method(OBSERVER_KT, "detectDragGesturesWithObserver\$lambda\$1", StateHolder::class.java)
private val onCancel = HiddenMembers.method(OBSERVER_KT, "detectDragGesturesWithObserver\$lambda\$2", StateHolder::class.java)
private val onDrag = HiddenMembers.method(
    OBSERVER_KT, "detectDragGesturesWithObserver\$lambda\$3", StateHolder::class.java, PointerInputChange::class.java, Offset::class.java,
)
/**
 * The adapter takes the wrapped Function1 first and then the detector's two PointerInputChange
 * arguments and the over-slop Offset.
 */
private val dragStartAdapter = HiddenMembers.method(
    DRAG_KT, "detectDragGestures\$lambda\$3",
    Function1::class.java, PointerInputChange::class.java, PointerInputChange::class.java, Offset::class.java,
)
/**
 * Takes the wrapped Function0 first and then the ending PointerInputChange.
 */
private val dragEndAdapter = HiddenMembers.method(DRAG_KT, "detectDragGestures\$lambda\$4", Function0::class.java, PointerInputChange::class.java)
/**
 * Takes no parameters. DefaultCallback casts its result to Boolean.
 */
private val awaitTouchSlop = HiddenMembers.method(DRAG_KT, "detectDragGestures\$lambda\$5")
/**
 * Seven parameters, in the order CollectHandler passes them. The Orientation slot and the
 * Continuation slot are always given null here.
 */
private val dragGestureBlock = HiddenMembers.constructor(
    "$DRAG_KT\$detectDragGestures\$13",
    Function0::class.java, Orientation::class.java, Function3::class.java, Function2::class.java,
    Function0::class.java, Function1::class.java, Continuation::class.java,
)

/** detectDownAndDragGesturesWithObserver's coroutineScope block. */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun EmitterRunner(scope: PointerInputScope, observer: StateHolder, kind: Int): suspend CoroutineScope.() -> Unit =
    HiddenMembers.create(downAndDragBlock, scope, observer, null) as suspend CoroutineScope.() -> Unit

/** detectPreDragGesturesWithObserver's awaitEachGesture block. */
@Suppress("FunctionName", "UNCHECKED_CAST")
private fun StateUpdate(observer: StateHolder): suspend AwaitPointerEventScope.() -> Unit =
    HiddenMembers.create(preDragBlock, observer, null) as suspend AwaitPointerEventScope.() -> Unit

/** awaitEachGesture, which R8 left under a flow collector's name. */
@Suppress("UNCHECKED_CAST")
private suspend fun PointerInputScope.collectLatest(block: suspend (AwaitPointerEventScope) -> Unit) =
    awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)

/** `{ observer.onStart(it, SelectionAdjustment.None) }`. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun OwnerCallback(observer: StateHolder, kind: Int): (Offset) -> Unit =
    { offset -> HiddenMembers.call(onStart, null, observer, offset) }

/** Kind 0 `{ observer.onStop() }`, kind 1 `{ observer.onCancel() }`. */
@Suppress("FunctionName")
private fun OwnerAction(observer: StateHolder, kind: Int): () -> Unit =
    { HiddenMembers.call(if (kind == 0) onStop else onCancel, null, observer) }

/** `{ _, offset -> observer.onDrag(offset) }`. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun ActionLambda(observer: StateHolder, kind: Int): (PointerInputChange, Offset) -> Unit =
    { change, offset -> HiddenMembers.call(onDrag, null, observer, change, offset) }

/** detectDragGestures' onDragStart adapter `{ _, slopTriggerChange, _ -> onDragStart(slopTriggerChange.position) }`. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun WrappedCallback(onDragStart: (Offset) -> Unit, kind: Int): (PointerInputChange, PointerInputChange, Offset) -> Unit =
    { down, slopTriggerChange, overSlop -> HiddenMembers.call(dragStartAdapter, null, onDragStart, down, slopTriggerChange, overSlop) }

/** detectDragGestures' onDragEnd adapter `{ onDragEnd() }`. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun WrappedAction(onDragEnd: () -> Unit, kind: Int): (PointerInputChange) -> Unit =
    { change -> HiddenMembers.call(dragEndAdapter, null, onDragEnd, change) }

/** detectDragGestures' shouldAwaitTouchSlop `{ true }`. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun DefaultCallback(kind: Int): () -> Boolean = { HiddenMembers.call(awaitTouchSlop, null) as Boolean }

/** detectDragGestures' awaitEachGesture block (orientationLock null, which R8 folded away). */
@Suppress("FunctionName", "UNCHECKED_CAST")
private fun CollectHandler(
    shouldAwaitTouchSlop: () -> Boolean,
    onDragStart: (PointerInputChange, PointerInputChange, Offset) -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: (PointerInputChange) -> Unit,
): suspend AwaitPointerEventScope.() -> Unit =
    HiddenMembers.create(dragGestureBlock, shouldAwaitTouchSlop, null, onDragStart, onDrag, onDragCancel, onDragEnd, null)
        as suspend AwaitPointerEventScope.() -> Unit
