package unnamed

class HashCheckLambda(
    private val source: HashSource,
    private val mapper: suspend (Boolean) -> Int,
) {
    suspend operator fun invoke(flag: Boolean): HashResult {
        val value = runInScope(SourceLambda(source, 1))
        // A null value hashes to 0; the hash is taken before the mapper runs.
        val hash = value?.hashCode() ?: 0
        return HashResult(hash, mapper(flag), value)
    }
}
