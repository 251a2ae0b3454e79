package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.animation.core.FiniteAnimationSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Compose animation-core's SeekableTransitionState and Transition under the names of
// TimelineResetJob (variant 0 is SeekableTransitionState.animateTo's mutate block, variant 1 snapTo's),
// with the members it calls
// under its names; each calls the real one (TimelineCalls).
typealias TtsTimeline = SeekableTransitionState<Any?>
typealias TimelineState = Transition<Any?>

/** endAllAnimations. */
fun TtsTimeline.stopAnimation() {
    TimelineCalls.privateCall(this, "endAllAnimations", arrayOf())
}

/** The MutableState behind targetState. */
@Suppress("UNCHECKED_CAST")
val TtsTimeline.targetValue: MutableState<Any?>
    get() = TimelineCalls.privateField(this, "targetState\$delegate") as MutableState<Any?>

/** The MutableState behind currentState. */
@Suppress("UNCHECKED_CAST")
val TtsTimeline.currentValue: MutableState<Any?>
    get() = TimelineCalls.privateField(this, "currentState\$delegate") as MutableState<Any?>

/** lastFrameTimeNanos. */
var TtsTimeline.frameTimeNanos: Long
    get() = TimelineCalls.privateField(this, "lastFrameTimeNanos") as Long
    set(value) = TimelineCalls.setPrivateField(this, "lastFrameTimeNanos", value)

/** fraction = value. */
fun TtsTimeline.setProgress(value: Float) {
    TimelineCalls.privateCall(this, "setFraction", arrayOf(Float::class.javaPrimitiveType), value)
}

/** currentState = value. */
fun TtsTimeline.onTargetChanged(value: Any?) = TimelineCalls.setCurrentState(this, value)

/** waitForCompositionAfterTargetStateChange, for a state machine that passes its own continuation. */
fun TtsTimeline.awaitSettle(continuation: Continuation<Any?>): Any? =
    TimelineCalls.privateCall(this, "waitForCompositionAfterTargetStateChange", arrayOf(Continuation::class.java), continuation)

fun TimelineState.setTargetValue(value: Any?) = TimelineCalls.updateTarget(this, value)

fun TimelineState.setPlayTimeNanos(value: Long) {
    playTimeNanos = value
}

/** resetAnimationFraction. */
fun TimelineState.setStartMarker(fraction: Float) = TimelineCalls.resetAnimationFraction(this, fraction)

/** onTransitionEnd. */
fun TimelineState.finishReset() = TimelineCalls.onTransitionEnd(this)

/** A state's value under the accessor names the first commit's Kotlin calls. */
fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/**
 * animateTo's coroutineScope block: the real SeekableTransitionState$animateTo$2$1 (private to the
 * library, so built by reflection), without an animationSpec as NavHost's animateTo(entry) passes none.
 */
fun TimelineResetBlock(timeline: TtsTimeline, value: Any?, state: TimelineState, completion: CoroutineCompletion?): Any =
    HiddenMembers.construct(
        "androidx.compose.animation.core.SeekableTransitionState\$animateTo\$2\$1",
        arrayOf(SeekableTransitionState::class.java, Any::class.java, Transition::class.java, FiniteAnimationSpec::class.java, Continuation::class.java),
        timeline,
        value,
        state,
        null,
        completion
    )

/** kotlinx.coroutines' coroutineScope(block), as animateTo's mutate block runs TimelineResetBlock. */
object ScopeRunner {
    @JvmStatic
    fun runScoped(block: Any, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        return suspend { coroutineScope(body) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** DataStoreImpl.transformAndWrite's coordinator.lock(block), on the store the block holds. */
object BlockRunner {
    @JvmStatic
    fun run(block: DataStoreUpdater, continuation: Continuation<Any?>): Any? =
        HashSource.lock(block.store, block, continuation)
}
