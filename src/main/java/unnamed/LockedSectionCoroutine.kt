/*
 * Runs a block on a receiver under an ExclusiveRunner's mutex, first claiming the runner with a
 * RunOwner built from the priority and the scope's Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

suspend fun <T, R> CoroutineScope.LockedSection(
    priority: RunPriority,
    runner: ExclusiveRunner,
    block: suspend T.() -> R,
    receiver: T,
): R {
    val owner = RunOwner(priority, coroutineContext[Job]!!)
    runner.claim(owner)
    return runner.mutex.withLock {
        try {
            receiver.block()
        } finally {
            // Release ownership only while this owner is still the current one.
            val currentOwner = runner.currentOwner
            // Clears currentOwner only while it still holds this owner; another owner claimed
            // meanwhile stays in place.
            while (!currentOwner.compareAndSet(owner, null) && currentOwner.get() === owner) {
            }
        }
    }
}
