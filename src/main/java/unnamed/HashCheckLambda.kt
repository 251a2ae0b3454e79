@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

/** readDataFromFileOrDefault's block: CountFetcher's kind 1 (the storage connection's readData). */
private fun SourceLambda(source: HashSource, kind: Byte) = CountFetcher(source, null, kind)

/** Runs the block in place, as AttemptLoop does. */
private suspend fun runInScope(block: od0) = FlowCollectorFactory.runScoped(block)

class HashCheckLambda(
    private val source: HashSource,
    private val mapper: suspend (Boolean) -> Int,
) {
    suspend operator fun invoke(flag: Boolean): HashResult {
        val value = runInScope(SourceLambda(source, 1))
        // A null value hashes to 0; the hash is taken before the mapper runs.
        val hash = value?.hashCode() ?: 0
        return HashResult(value, hash, mapper(flag))
    }
}
