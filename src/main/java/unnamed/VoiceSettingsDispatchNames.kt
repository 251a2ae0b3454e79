@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_SUPER_CLASS",
)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.EventLoop as RealEventLoop
import kotlinx.coroutines.ThreadLocalEventLoop as RealThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation as RealDispatchedContinuation

/*
 * The names VoiceSettingsKt's copy of kotlinx.coroutines' resumeCancellableWith (dispatchResumeWithResult) reads,
 * holding the real objects:
 * - DispatchedContinuation: a real DispatchedContinuation; its state (_state) and resumeMode are mirrored when the
 *   holder is made, store() writes them back; run, resumeWith and handleFatalException are its own.
 * - Dispatcher: its real CoroutineDispatcher.
 * - EventLoop: the thread's real EventLoop (useCount is its private field as read when the holder is made);
 *   ThreadLocalEventLoop.eventLoop() is the real ThreadLocalEventLoop.eventLoop.
 * - FailedOutcome: a real CompletedExceptionally.
 * - Outcome: kotlin.Result (exceptionOrNull).
 */

/** A real DispatchedContinuation. */
class DispatchedContinuation(@JvmField val real: RealDispatchedContinuation<Any?>) : Continuation<Any?>, Runnable {
    @JvmField
    val dispatcher = Dispatcher(real.dispatcher)

    @JvmField
    val continuation: Continuation<Any?> = real.continuation

    @JvmField
    var state: Any? = real._state

    @JvmField
    var resumeMode: Int = real.resumeMode

    @JvmField
    val countOrElement: Any? = real.countOrElement

    override val context: CoroutineContext
        get() = real.context

    override fun resumeWith(result: Result<Any?>) = real.resumeWith(result)

    override fun run() = real.run()

    fun handleFatalException(failure: Throwable) = real.handleFatalException(failure)

    fun store() {
        real._state = state
        real.resumeMode = resumeMode
    }
}

/** A real CoroutineDispatcher. */
class Dispatcher(@JvmField val dispatcher: CoroutineDispatcher) {
    fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    fun isDispatchNeeded(context: CoroutineContext) = dispatcher.isDispatchNeeded(context)
}

/** A real EventLoop; useCount is its private field as it was when the holder was made. */
class EventLoop(@JvmField val loop: RealEventLoop) {
    @JvmField
    val useCount = HiddenMembers.read(USE_COUNT, loop) as Long

    fun dispatchUnconfined(task: DispatchedContinuation) = loop.dispatchUnconfined(task.real)

    fun incrementUseCount(unconfined: Boolean) = loop.incrementUseCount(unconfined)

    fun processUnconfinedEvent() = loop.processUnconfinedEvent()

    fun decrementUseCount(unconfined: Boolean) = loop.decrementUseCount(unconfined)

    private companion object {
        val USE_COUNT = HiddenMembers.field("kotlinx.coroutines.EventLoop", "useCount")
    }
}

object ThreadLocalEventLoop {
    /** The thread's event loop, made if it has none. */
    @JvmStatic
    fun eventLoop() = EventLoop(RealThreadLocalEventLoop.eventLoop)
}

/** A real CompletedExceptionally: a failed result kept as a coroutine state. */
class FailedOutcome(cause: Throwable, handled: Boolean) : CompletedExceptionally(cause, handled)

/** kotlin.Result, as Java passes it (the unboxed value). */
object Outcome {
    @JvmStatic
    @JvmName("exceptionOrNull")
    fun exceptionOrNull(result: Result<Any?>): Throwable? = result.exceptionOrNull()
}
