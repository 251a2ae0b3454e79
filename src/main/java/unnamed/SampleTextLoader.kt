/*
 * Loads voice settings as a two-argument suspend lambda. Variant 0 calls load on the repository
 * that VoiceSettingsRepository.factory gives for the activity, and variant 1 runs a variant-0
 * loader within 2000 ms through Timeouts.runWithTimeoutMillis. Both use one resumed flag; once it
 * is set, the next resumption only rethrows a failure or returns the delivered value.
 */
package unnamed

import com.renbelia.laprdus.service.GetSampleTextActivity

@Suppress("ACCIDENTAL_OVERRIDE")
class SampleTextLoader(
    @JvmField val activity: GetSampleTextActivity,
    completion: CoroutineCompletion?,
    @JvmField val variant: Byte
) : SuspendLambda(2, completion),
    SuspendFunction2 {

    @JvmField
    var resumed = false

    /**
     * The scope argument is ignored; only activity and variant are carried to the copy.
     */
    override fun create(completion: CoroutineCompletion?, value: Any?): CoroutineCompletion {
        return if (variant.toInt() == 0) {
            SampleTextLoader(activity, completion, 0)
        } else {
            SampleTextLoader(activity, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (this.create(
            completion as CoroutineCompletion?,
            scope as CoroutineScope2?
        ) as SampleTextLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        if (variant.toInt() == 0) {
            if (resumed) {
                ResultUnwrapper.throwOnFailure(result)
                return result
            } else {
                ResultUnwrapper.throwOnFailure(result)
                val repository = VoiceSettingsRepository.factory
                    .get(activity)
                // Set before load is called so that, if it suspends, resumption returns load's
                // result instead of loading again.
                resumed = true
                val loaded = repository.load(this)
                return if (loaded === suspended) suspended else loaded
            }
        } else {
            if (resumed) {
                ResultUnwrapper.throwOnFailure(result)
                return result
            } else {
                ResultUnwrapper.throwOnFailure(result)
                val loader = SampleTextLoader(activity, null, 0)
                resumed = true
                val loaded = Timeouts.runWithTimeoutMillis(2000L, loader, this)
                return if (loaded === suspended) suspended else loaded
            }
        }
    }
}
