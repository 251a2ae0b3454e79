@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.gestures.AbstractScrollableNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/*
 * The real library things that FlowWatchAction, SendPointTask and FlowListCollectSuspend (R8's
 * copies of library coroutine bodies) use, under their names. FlowWatchAction's variant 0 is
 * navigation-compose NavHost's predictive-back seek (navigation is not on the class path, so the
 * entry stays untyped), variant 1 animation-core's Transition.animateTo frame loop; SendPointTask is
 * foundation's scroll semantics action (scrollBy(x, y)); FlowListCollectSuspend is foundation's
 * collectIsDraggedAsState (kind 0) and collectIsPressedAsState (kind 1) effect. Private and
 * protected members are reached through HiddenMembers.
 */

/** The NavHost's SeekableTransitionState. */
typealias TransitionDriver = TtsTimeline

/** The NavHost's visible back stack (a State of the entry list). */
typealias BackStackState = State<Any?>

typealias StackEntry = TimelineTarget

/** The Transition whose frames the loop drives. */
typealias FrameListener = TimelineState

/** animation-core's durationScale of a coroutine context. */
object MotionScale {
    fun of(context: CoroutineContext): Float = context.durationScale
}

/** Transition.animateTo's withFrameNanos block: `if (!isSeeking) onFrame(frameTimeNanos, durationScale)`. */
class FrameTick(private val listener: FrameListener, private val scale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        HiddenMembers.call(ON_FRAME, null, listener, scale, frameTimeNanos)
    }

    private companion object {
        val ON_FRAME = HiddenMembers.method(
            "androidx.compose.animation.core.Transition\$animateTo\$1\$1\$1", "invokeSuspend\$lambda\$0",
            androidx.compose.animation.core.Transition::class.java, Float::class.java, Long::class.java,
        )
    }
}

/** The frame clock of a coroutine context. */
object FrameClocks {
    fun of(context: CoroutineContext): MonotonicFrameClock = CoroutineUtils.frameClockOf(context)
}

suspend fun MonotonicFrameClock.awaitFrame(tick: FrameTick) = withFrameNanos(tick)

/** The scrollable node: in foundation 1.12 the node itself takes the semantics scroll. */
typealias PointView = AbstractScrollableNode

val PointView.receiver: AbstractScrollableNode
    get() = this

/** The node's (protected) semanticsScrollBy(Offset), the offset packed as its Long. */
object PointSender {
    suspend fun send(node: AbstractScrollableNode, offset: Long): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        HiddenMembers.call(
            AbstractScrollableNode::class.java, node, "semanticsScrollBy-8S9VItk",
            arrayOf(Long::class.java, Continuation::class.java), offset, continuation,
        )
    }
}

/** The effect's collector of interactions: collectIsDraggedAsState's (mode 0) or collectIsPressedAsState's (mode 2). */
class FlowListAdder(list: ArrayList<Any?>, state: ListSink, mode: Byte) : FlowCollector<Interaction> {
    @Suppress("UNCHECKED_CAST")
    private val collector = HiddenMembers.create(if (mode.toInt() == 0) DRAGGED else PRESSED, list, state) as FlowCollector<Interaction>

    override suspend fun emit(value: Interaction) = collector.emit(value)

    private companion object {
        val DRAGGED = HiddenMembers.constructor(
            "androidx.compose.foundation.interaction.DragInteractionKt\$collectIsDraggedAsState\$1\$1\$1",
            List::class.java, androidx.compose.runtime.MutableState::class.java,
        )
        val PRESSED = HiddenMembers.constructor(
            "androidx.compose.foundation.interaction.PressInteractionKt\$collectIsPressedAsState\$1\$1\$1",
            List::class.java, androidx.compose.runtime.MutableState::class.java,
        )
    }
}
