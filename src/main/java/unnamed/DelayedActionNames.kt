@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.NonTouchScrollingLogic
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.TrackpadScrollingLogic
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

// The real library things DelayedActionJob's four merged lambdas use, under its names: variant 0 is
// navigation-compose NavHost's LaunchedEffect on a SeekableTransitionState, variant 1 foundation's
// PlatformSelectionBehaviorsImpl.requireTextClassificationSession body, variant 2 compose-ui's
// SessionMutex.withSessionCancellingPrevious body, variant 3 foundation's TrackpadScrollingLogic
// receive loop. Private members are reached by reflection; internal types need the suppression above.

/** The NavHost's target state (a back stack entry; navigation is not on the class path). */
typealias TimelineTarget = Any

/** The MutableFloatState behind fraction. */
val TtsTimeline.progress: MutableFloatState
    get() = TimelineCalls.privateField(this, "fraction\$delegate") as MutableFloatState

/** transition. */
@Suppress("UNCHECKED_CAST")
val TtsTimeline.activeState: TimelineState?
    get() = TimelineCalls.privateField(this, "transition") as TimelineState?

/** mutatorMutex (animation-core's internal MutatorMutex). */
val TtsTimeline.animationContext: Any
    get() = TimelineCalls.privateField(this, "mutatorMutex")

/** The State behind totalDurationNanos. */
@Suppress("UNCHECKED_CAST")
val TimelineState.durationNanos: State<Long>
    get() = PrivateMembers.get(Transition::class.java, this, "totalDurationNanos\$delegate") as State<Long>

fun MutableFloatState.floatValue(): Float = floatValue

/** animation-core's MutatorMutex.mutate(block) with the default priority. */
object ContextSwitcher {
    @JvmStatic
    fun withContext(mutex: Any, block: ComposableFunction, continuation: Continuation<Any?>): Any? =
        TimelineCalls.mutate(mutex, block, continuation)
}

object AnimationSpecs {
    /** tween(durationMillis) with the default delay and easing (R8's mask 6). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun tween(durationMillis: Int, easing: Any?, mask: Int): AnimationSpec<Float> = tween(durationMillis)
}

object Animations {
    /**
     * animate(initialValue, targetValue, animationSpec = spec, block = block) with the default initialVelocity (R8's mask 4);
     * mask bit 8 leaves animationSpec at its default too (TextClassifySuspendLambda passes null with mask 12).
     */
    @JvmStatic
    fun animate(initialValue: Float, targetValue: Float, spec: AnimationSpec<Float>?, block: (Float, Float) -> Unit, continuation: Continuation<Any?>, mask: Int): Any? {
        val animationSpec = if (mask and 8 != 0) spring() else spec!!
        return suspend { animate(initialValue, targetValue, animationSpec = animationSpec, block = block) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** NavHost's animate block (kind 2): seek the transition back to the value, and snap to the entry at 0. */
class Handler2(
    private val scope: CoroutineScope?,
    private val timeline: TtsTimeline,
    private val target: TimelineTarget?,
    @Suppress("unused") private val kind: Byte
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope!!.launch {
            if (value > 0) {
                timeline.seekTo(value)
            }
            if (value == 0f) {
                timeline.snapTo(target)
            }
        }
    }
}

typealias DurationUnitKind = DurationUnit

object DurationConversions {
    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)
}

/** withTimeoutOrNull(timeout, block) for a state machine that passes its own continuation. */
fun Timeouts.runWithTimeout(timeout: Duration, block: Any, continuation: Continuation<Any?>): Any? {
    @Suppress("UNCHECKED_CAST")
    val body = block as suspend CoroutineScope.() -> Any?
    return suspend { withTimeoutOrNull(timeout, body) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** A Mutex as variant 1 calls it, passing its own continuation to lock. */
class MutexLock(private val mutex: Mutex) {
    fun lock(continuation: Continuation<Any?>): Any? = mutex.d(continuation)

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

/** Variant 1's LocaleProvider (DelayedActionJob imports it under that name; the app's LocaleProvider is another class). */
typealias SelectionBehaviors = PlatformSelectionBehaviorsImpl

/** mutex. */
val PlatformSelectionBehaviorsImpl.classifierLock: MutexLock
    get() = MutexLock(PrivateMembers.get(PlatformSelectionBehaviorsImpl::class.java, this, "mutex") as Mutex)

/** textClassificationSession. */
val PlatformSelectionBehaviorsImpl.textClassifier: TextClassifier?
    get() = PrivateMembers.get(PlatformSelectionBehaviorsImpl::class.java, this, "textClassificationSession") as TextClassifier?

private const val SELECTION = "androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl"

/** The block that creates the session (the real lambda, private to the library). */
@Suppress("UNUSED_PARAMETER")
fun ClassifierLoader(provider: PlatformSelectionBehaviorsImpl, completion: Continuation<Any?>?, kind: Int): Any =
    PrivateMembers.construct(
        "$SELECTION\$requireTextClassificationSession\$2\$textClassificationSession\$1\$1",
        arrayOf(PlatformSelectionBehaviorsImpl::class.java, Continuation::class.java),
        provider,
        completion
    )

/** The block `{ block(textClassificationSession) }` (the real lambda, private to the library). */
fun ClassifierAction(classifier: TextClassifier?, block: SuspendFunction2?, completion: Continuation<Any?>?): Any =
    PrivateMembers.construct(
        "$SELECTION\$requireTextClassificationSession\$2\$1",
        arrayOf(TextClassifier::class.java, kotlin.jvm.functions.Function2::class.java, Continuation::class.java),
        classifier,
        block,
        completion
    )

/** compose-ui's SessionMutex.Session (private to its package, so held as Any and read by reflection). */
typealias ScopedJob = Any

private const val SESSION = "androidx.compose.ui.SessionMutex\$Session"

fun ScopedJob(job: Job, value: Any?): ScopedJob =
    PrivateMembers.construct(SESSION, arrayOf(Job::class.java, Any::class.java), job, value)

/** The session's job. */
fun sessionJob(session: ScopedJob): Job = PrivateMembers.call(Class.forName(SESSION), session, "getJob", arrayOf()) as Job

/** The session's value. */
fun sessionValue(session: ScopedJob): Any? = PrivateMembers.call(Class.forName(SESSION), session, "getValue", arrayOf())

/** Job.join for a state machine that passes its own continuation. */
fun Job.join(continuation: Continuation<Any?>): Any? = suspend { join() }.startCoroutineUninterceptedOrReturn(continuation)

/** ReceiveChannel.receive for a state machine that passes its own continuation. */
fun <E> ReceiveChannel<E>.receive(continuation: Continuation<Any?>): Any? =
    suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation)

typealias AbortSignal = TrackpadScrollingLogic
typealias SignalTarget = ScrollingLogic

/** TrackpadScrollDelta (private to its package, so held as Any). */
typealias SignalEvent = Any

/** scrollingLogic. */
val AbortSignal.target: ScrollingLogic
    get() = PrivateMembers.get(NonTouchScrollingLogic::class.java, this, "scrollingLogic") as ScrollingLogic

/** channel. */
@Suppress("UNCHECKED_CAST")
val AbortSignal.eventChannel: ReceiveChannel<Any?>
    get() = PrivateMembers.get(TrackpadScrollingLogic::class.java, this, "channel") as ReceiveChannel<Any?>

/** receivingPanEventsJob. */
var AbortSignal.pendingHandle: Job?
    get() = PrivateMembers.get(TrackpadScrollingLogic::class.java, this, "receivingPanEventsJob") as Job?
    set(value) = PrivateMembers.set(TrackpadScrollingLogic::class.java, this, "receivingPanEventsJob", value)

/** dispatchTrackpadScroll(scrollingLogic, delta). */
fun AbortSignal.dispatch(target: SignalTarget?, event: SignalEvent?, continuation: Continuation<Any?>): Any? =
    PrivateMembers.call(
        TrackpadScrollingLogic::class.java,
        this,
        "dispatchTrackpadScroll",
        arrayOf(ScrollingLogic::class.java, Class.forName("androidx.compose.foundation.gestures.TrackpadScrollingLogic\$TrackpadScrollDelta"), Continuation::class.java),
        target,
        event,
        continuation
    )
