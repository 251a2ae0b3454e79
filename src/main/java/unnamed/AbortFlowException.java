package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown to stop a flow once no more elements are needed. It carries no stack trace.
 */
public final class AbortFlowException extends CancellationException {

    /**
     * Transient, so the signal is left out if the exception is serialized.
     */
    public final transient Object abortSignal;

    public AbortFlowException(Object abortSignal) {
        super("Flow was aborted, no more elements needed");
        this.abortSignal = abortSignal;
    }

    /**
     * Capturing no stack keeps this control-flow exception cheap to throw.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
