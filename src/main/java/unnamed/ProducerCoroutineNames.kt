@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.CancellationException

/*
 * The names CancellableDeferred (kotlinx.coroutines' ProducerCoroutine with ChannelCoroutine's
 * members) is written against, on the real AbstractCoroutine, Channel and BufferedChannel.
 */

/**
 * ChannelCoroutine's base: an AbstractCoroutine that is a Channel by [channel]. The real
 * AbstractCoroutine hooks come out under CancellableDeferred's names: onCompleted as
 * [completeWith], onCancelled as [handleException], cancelInternal(Throwable) as
 * [cancelInternal] with the cause as a CancellationException.
 */
abstract class CoroutineBase(parentContext: CoroutineContext, channel: Channel<Any?>, active: Boolean) :
    AbstractCoroutine<Unit>(parentContext, true, active), Channel<Any?> by channel, ProducerScope<Any?> {

    override val channel: SendChannel<Any?> get() = this

    abstract fun completeWith(o: Any?)

    abstract fun handleException(ex: Throwable, b: Boolean)

    abstract fun cancelInternal(ex: CancellationException)

    abstract override fun cancel(cause: CancellationException?)

    override fun onCompleted(value: Unit) = completeWith(value)

    override fun onCancelled(cause: Throwable, handled: Boolean) = handleException(cause, handled)

    override fun cancelInternal(cause: Throwable) = cancelInternal(cause.toCancellationException())

    /** JobSupport's cancellationExceptionMessage. */
    fun cancellationMessage(): String = cancellationExceptionMessage()
}

/** kotlinx's Channel with receive, send, tryReceive and trySend under R8's names. */
interface MessageChannel : Channel<Any?> {
    fun awaitValue(continuation: Continuation<Any?>): Any?

    fun offerValue(continuation: Continuation<Unit>, o: Any?): Any?

    fun peekValue(): Any?

    fun tryResume(o: Any?): Any?
}

/** kotlinx's ProducerScope. */
interface ProducerHandle : ProducerScope<Any?>

/**
 * kotlinx's BufferedChannel with the members CancellableDeferred calls under R8's names:
 * [awaitValue] = receive, [offerValue] = send, [peekValue] = tryReceive, [tryResume] = trySend,
 * [closeOrCancel] = closeOrCancelImpl.
 */
open class ChannelImpl(capacity: Int) : BufferedChannel<Any?>(capacity) {
    fun awaitValue(continuation: Continuation<Any?>): Any? =
        suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation)

    fun offerValue(continuation: Continuation<Unit>, o: Any?): Any? =
        suspend { send(o) }.startCoroutineUninterceptedOrReturn(continuation)

    fun peekValue(): Any? = tryReceive()

    fun tryResume(o: Any?): Any? = trySend(o)

    fun closeOrCancel(cause: Throwable?, cancel: Boolean): Boolean = closeOrCancelImpl(cause, cancel)
}

/** BufferedChannel's iterator over [channel]. */
class ChannelItemIterator(channel: ChannelImpl) : ChannelIterator<Any?> by channel.iterator()
