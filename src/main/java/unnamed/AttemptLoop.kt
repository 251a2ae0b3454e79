package unnamed

/**
 * Fetches a value from [source] into [input] and stores the result of [step] in [output].
 * If either fails with a [FetchException], [output] is recounted from the value held in [input].
 */
class AttemptLoop(
    private val input: jh1,
    private val source: HashSource,
    private val output: CounterHolder,
    private val step: suspend (Boolean) -> Int,
    private val enabled: Boolean
) {
    suspend fun run() {
        try {
            input.e = FlowCollectorFactory.runScoped(CountFetcher(source, null, 1))
            output.value = step(enabled)
        } catch (error: FetchException) {
            output.value = source.recount(input.e, true)
        }
    }
}
