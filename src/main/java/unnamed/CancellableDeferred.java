/*
 * Ties a coroutine job to a channel. Value, iterator and resume calls pass straight to the
 * channel, while cancellation, completion and failure first close or cancel that channel. cancel
 * does nothing once the job is already cancelled. Given null, it builds a JobCancellationException
 * carrying the job's cancellation message. cancelInternal then cancels the channel before
 * cancelling the coroutine itself.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobCancellationException;

import java.util.concurrent.CancellationException;

public final class CancellableDeferred extends CoroutineBase implements MessageChannel, ProducerHandle {
    public final ChannelImpl channel;

    public CancellableDeferred(CoroutineContext parentContext, ChannelImpl channel) {
        super(parentContext, channel, true);
        this.channel = channel;
    }

    @Override
    public final Object awaitValue(Continuation continuation) {

        return this.channel.awaitValue(continuation);
    }

    @Override
    public final void cancel(CancellationException ex) {
        if (this.isCancelled()) {
            return;
        }
        if (ex == null) {
            ex = new JobCancellationException(this.cancellationMessage(), null, this);
        }
        this.cancelInternal(ex);
    }

    @Override
    public final void cancelInternal(CancellationException ex) {
        this.channel.closeOrCancel(ex, true);
        this.cancelCoroutine(ex);
    }

    @Override
    public final void completeWith(Object o) {
        final Unit unit = (Unit) o;
        // Normal completion closes the channel with a null cause and the flag false, unlike
        // cancelInternal, which passes true.
        this.channel.closeOrCancel(null, false);
    }

    @Override
    public final void handleException(Throwable ex, boolean b) {
        // If closeOrCancel returns false, the exception goes to the context's coroutine exception
        // handler, except when b is true.
        final boolean closed = this.channel.closeOrCancel(ex, false);
        if (!closed && !b) {
            CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), ex);
        }
    }

    @Override
    public final ChannelItemIterator iterator() {
        final ChannelImpl channel = this.channel;
        channel.getClass();
        return new ChannelItemIterator(channel);
    }

    @Override
    public final Object offerValue(Continuation continuation, Object o) {
        return this.channel.offerValue(continuation, o);
    }

    @Override
    public final Object peekValue() {
        return this.channel.peekValue();
    }

    @Override
    public final Object tryResume(Object o) {
        return this.channel.tryResume(o);
    }
}
