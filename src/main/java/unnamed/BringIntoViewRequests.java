package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;

/**
 * foundation's BringIntoViewRequestPriorityQueue (Kotlin-internal) as GuardedRunner calls it under
 * R8's names: a = cancelAndRemoveAll, b = resumeAndRemoveAll.
 */
public final class BringIntoViewRequests {
    private final BringIntoViewRequestPriorityQueue queue;

    public BringIntoViewRequests(Object queue) {
        this.queue = (BringIntoViewRequestPriorityQueue) queue;
    }

    public void a(Throwable cause) {
        queue.cancelAndRemoveAll(cause);
    }

    public void b() {
        queue.resumeAndRemoveAll();
    }
}
