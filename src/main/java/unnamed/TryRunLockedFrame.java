package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation of TaskRunner.tryRunLocked (SingleProcessCoordinator's tryLock): its label and
 * the locals kept across the suspension; a resume re-enters tryRunLocked with this frame.
 */
public final class TryRunLockedFrame extends TaskRunnerFrame {
    public boolean locked;

    public TryRunLockedFrame(TaskRunner runner, Continuation<Object> completion) {
        super(runner, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        keepResult(result);
        return runner.tryRunLocked((ignored, frame) -> null, this);
    }
}
