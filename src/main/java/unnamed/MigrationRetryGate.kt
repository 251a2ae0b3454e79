/*
 * Serializes migration attempts with a mutex and decides from each outcome whether later calls run
 * again, wait or stop. Success, AlreadyMigrated and StoreUnavailable count as final: they set done
 * and clear the recorded failure. A FailureOutcome or a thrown error records the clock reading and
 * the error. NotReady records nothing.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex

/**
 * Runs [migrate] under a lock until it reaches a final result, after which every call returns
 * [MigrationResult.Failure.AlreadyMigrated] without running it again.
 *
 * After a failed attempt, calls made within 30 seconds (as measured by [clock]) return the
 * recorded error instead of retrying.
 */
abstract class MigrationRetryGate(
    private val gate: Callback0,
    private val policy: ErrorLogger,
    private val clock: Callback0
) {
    @Volatile var done = false
        private set
    @Volatile private var lastFailureNanos: Long? = null
    @Volatile private var lastError: Throwable? = null
    private val mutex = Mutex()

    suspend fun attempt(): MigrationResult {
        if (done) {
            return MigrationResult.Failure.AlreadyMigrated
        }
        mutex.lock()
        try {
            // A caller that waited on the lock while another caller finished the migration returns
            // here without running it again.
            if (done) {
                return MigrationResult.Failure.AlreadyMigrated
            }
            val last = lastFailureNanos
            if (last != null) {
                val since = (clock.invoke() as Number).toLong() - last
                // The clock reading is compared as nanoseconds: a failure at 5e9 and a call at
                // 20e9 give 15e9, which is under 3e10, so the recorded error is returned.
                if (since < 30000000000L) {
                    return FailureOutcome(lastError ?: IllegalStateException("Migration retry rate-limited"))
                }
            }
            // A closed gate yields NotReady without recording a failure, so the next call checks
            // the gate again at once.
            if (!(gate.invoke() as Boolean)) {
                return MigrationResult.NotReady
            }
            val outcome = try {
                migrate()
            } catch (signal: MigrationException) {
                lastFailureNanos = clock.invoke() as Long
                lastError = signal
                throw signal
            } catch (error: Throwable) {
                // Cancellation is rethrown without being recorded, so it never starts the
                // 30-second wait.
                if (error !is CancellationException) {
                    lastFailureNanos = clock.invoke() as Long
                    lastError = error
                }
                throw error
            }
            when (outcome) {
                is FailureOutcome -> {
                    lastFailureNanos = clock.invoke() as Long
                    lastError = outcome.error
                }
                MigrationResult.Failure.AlreadyMigrated, is MigrationSuccess, MigrationResult.Failure.StoreUnavailable -> {
                    done = true
                    lastFailureNanos = null
                    lastError = null
                }
                MigrationResult.NotReady -> {}
            }
            return outcome
        } finally {
            mutex.unlock()
        }
    }

    abstract suspend fun migrate(): MigrationResult
}
