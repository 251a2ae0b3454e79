package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

/**
 * What TaskRunner's two continuations share: the label, the resumed result and the mutex kept across
 * a suspension. A resume takes everything from the frame; the action argument it re-enters TaskRunner
 * with is never run and only passes Kotlin's null check.
 */
abstract class TaskRunnerFrame extends BaseContinuation2 {
    public int label;
    public Object result;
    public Mutex mutex;
    protected final TaskRunner runner;

    TaskRunnerFrame(TaskRunner runner, Continuation<Object> completion) {
        super(completion);
        this.runner = runner;
    }

    /** Keeps the resumed result and marks the label as a resume. */
    protected final void keepResult(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
    }
}
