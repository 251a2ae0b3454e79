/*
 * Used as a two-argument suspend lambda on a TtsViewModel: each start runs a fresh copy from
 * create, which may suspend once on repository.stop and then rewrites uiState. The resumed flag
 * records that the stop call already ran, so resumption goes straight to the state update.
 */
package unnamed

/**
 * Stops speech if it is active, then closes the default-engine dialog; every other field is kept. Both variants behave the same.
 */
@Suppress("ACCIDENTAL_OVERRIDE")
class StateResetter(
    @JvmField val owner: TtsViewModel,
    completion: CoroutineCompletion?,
    @JvmField val variant: Byte
) : SuspendLambda(2, completion),
    SuspendFunction2 {

    @JvmField
    var resumed = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (this.create(completion as CoroutineCompletion?, scope as CoroutineScope2?) as StateResetter)
            .invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineCompletion?, value: Any?): CoroutineCompletion {
        return if (variant.toInt() == 0) {
            StateResetter(owner, completion, 0)
        } else {
            StateResetter(owner, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (resumed) {
            ResultUnwrapper.throwOnFailure(result)
        } else {
            ResultUnwrapper.throwOnFailure(result)
            // Stop is awaited only when uiState reports playing; otherwise nothing suspends and
            // the update follows at once.
            if (owner.uiState.value.isPlaying) {
                val repository = owner.repository
                resumed = true
                if (repository.stop(true, this) === suspended) {
                    return suspended
                }
            }
        }

        // retry until the reset state is stored atomically
        val state = owner.uiState
        // A failed compareAndSet means another writer changed uiState after it was read; the next
        // pass rebuilds the copy from the new value.
        do {
            val value = state.value
        } while (!state.compareAndSet(
                value,
                TtsUiState.copy(
                    value as TtsUiState,
                    false, false, null, null, null, null, 0.0F,
                    0.0F, 0.0F, null, false, false, 2047
                )
            )
        )

        return Unit
    }
}
