/*
 * Runs one read-modify-write cycle on a DataStoreHolder as a resumable one-argument suspend
 * lambda; TimelineResetJob's variant 2 runs it through BlockRunner.run. It reads the current
 * HashResult, runs onUpdate inside a StoreUpdateBlock on the transform context, then checks that
 * the read data still hashes to the recorded dataHash before writing. The label field picks the
 * resume point, and snapshot and result carry values across suspension.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

@Suppress("ACCIDENTAL_OVERRIDE")
class DataStoreUpdater(
    @JvmField val store: DataStoreHolder,
    @JvmField val transform: CoroutineContextRef,
    @JvmField val onUpdate: SuspendFunction2,
    completion: CoroutineCompletion?
) : SuspendLambda(1, completion),
    ComposableFunction {

    /**
     * Keeps the HashResult from the read step so it is still available when the update block
     * resumes this frame; cleared before the write.
     */
    @JvmField
    var snapshot: HashResult? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Byte = 0

    override fun invoke(completion: Any?): Any? {
        return DataStoreUpdater(store, transform, onUpdate, completion as CoroutineCompletion?)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(input: Any?): Any? {
        val state = label.toInt()
        val emptyHash = 0
        val l = store
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val current: HashResult?
        val updated: Any?

        if (state != 0 && state != 1 && state != 2 && state != 3) {
            if (state == 4) {
                val written = result
                ResultUnwrapper.throwOnFailure(input)
                return written
            }
            CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        if (state == 3) {
            current = snapshot
            ResultUnwrapper.throwOnFailure(input)
            updated = input
        } else {
            val pending: Any?
            if (state == 2) {
                current = snapshot
                ResultUnwrapper.throwOnFailure(input)
                pending = input
            } else {
                val read: Any?
                if (state != 0) {
                    ResultUnwrapper.throwOnFailure(input)
                    read = input
                } else {
                    ResultUnwrapper.throwOnFailure(input)
                    // Label is set before readState runs so that, if it suspends, resumption
                    // enters the state-1 branch and takes input as the read result.
                    label = 1
                    read = l.readState(true, this)
                    if (read === suspended) return suspended
                }
                current = read as HashResult?
                snapshot = current
                label = 2
                pending = null
            }
            val dataSnapshot = pending as DataSnapshot?
            val block = StoreUpdateBlock(store, dataSnapshot, onUpdate, current, null)
            snapshot = current
            label = 3
            updated = AsyncAwaiter.withContext(transform, block, this)
            if (updated === suspended) return suspended
        }

        // the stored data must still match the hash taken when it was read
        val b = current!!.data
        // Null data counts as hash 0, so a null read recorded with dataHash 0 passes; a mismatch
        // means the object was changed in place after it was read.
        if ((if (b != null) b.hashCode() else emptyHash) == current.dataHash) {
            // Equal data skips the write and just returns the block's value; result keeps that
            // value so resumption at label 4 can return it once writeData completes.
            if (!ObjectsUtil.areEqual(current.data, updated)) {
                snapshot = null
                result = updated
                label = 4
                if (l.writeData(updated, true, this) === suspended) {
                    return suspended
                }
            }
            return updated
        }
        CoroutineErrors.throwIllegalState("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        return null
    }
}
