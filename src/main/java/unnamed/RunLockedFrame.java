package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation of TaskRunner.runLocked (SingleProcessCoordinator's lock): its label and the
 * locals kept across the suspensions; a resume re-enters runLocked with this frame.
 */
public final class RunLockedFrame extends TaskRunnerFrame {
    public Object action;

    public RunLockedFrame(TaskRunner runner, Continuation<Object> completion) {
        super(runner, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        keepResult(result);
        return runner.runLocked(ignored -> null, this);
    }
}
