/*
 * Runs one step of a suspendable fetch picked by kind: kind 0 asks the owner's TaskRunner for its
 * count, and any other kind hands itself to the owner's store as a CoordinatedStore. The started
 * flag separates the first call to q, which makes the request, from the resumed call, which
 * returns the result it was given.
 */
package unnamed

/**
 * Coroutine that, for [kind] 0, returns the current count of the [owner]'s
 * [TaskRunner]; otherwise runs a [StoreAction] through the [owner]'s store.
 */
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class CountFetcher(
    @JvmField val owner: HashSource,
    completion: ds?,
    @JvmField val kind: Byte,
) : hz1(1, completion), od0 {

    @JvmField
    var started = false

    override fun invoke(p0: Any?): Any? {
        val completion = p0 as ds?
        return when (kind) {
            // Each run gets a fresh instance, so started begins false; every kind other than 0
            // becomes kind 1 here.
            0.toByte() -> CountFetcher(owner, completion, 0).q(Unit)
            else -> CountFetcher(owner, completion, 1).q(Unit)
        }
    }

    override fun q(result: Any?): Any? {
        if (kind == 0.toByte()) {
            if (started) {
                yj.S(result)
                return result
            }
            yj.S(result)
            val runner = owner.taskRunner()
            started = true
            return runner.currentCount(this)
        }
        if (started) {
            yj.S(result)
        } else {
            yj.S(result)
            val value = owner.store.value as CoordinatedStore
            started = true
            return value.process(this)
        }
        return result
    }
}
