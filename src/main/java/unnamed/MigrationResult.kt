package unnamed

/** What one run of a legacy-storage migration came to. */
sealed interface MigrationResult {
    /** The storage cannot be used yet (the gate said no); the next call may try again. */
    data object NotReady : MigrationResult

    sealed interface Failure : MigrationResult {
        /** Nothing (more) to move; final. */
        data object AlreadyMigrated : Failure

        /** The store cannot be reached at all; final. */
        data object StoreUnavailable : Failure
    }
}

/** [count] files were moved. */
class MigrationSuccess(val count: Int) : MigrationResult

/** The run failed with [error]; the gate retries after its wait. */
class FailureOutcome(val error: Throwable) : MigrationResult.Failure

/** A legacy file could be read but not written to its new place. */
class MigrationException(message: String, cause: Throwable) : RuntimeException(message, cause)
