/*
 * Applies the owner's update to the held value under the lock. The result goes to the collector
 * and the holder only when it differs, and the held value is returned.
 */
package unnamed

class StateCollector(
    val source: UpdateLock,
    val config: VoiceConfigSource,
    val holder: jh1,
    val collector: HashSource
) {
    suspend fun collect(owner: ScopeHolder): Any? {
        val lock = source
        lock.lock()
        try {
            if (config.complete) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val result = owner.update(holder.value)
            // Only write when the transform produced a different value
            if (result != holder.value) {
                collector.write(result, false)
                holder.value = result
            }
            return holder.value
        } finally {
            // Unlocking in finally frees the lock even when update or write throws.
            lock.unlock(null)
        }
    }
}
