package unnamed

/**
 * One of three tasks on [source], chosen by [kind]: read the current count, refresh the source,
 * or fetch the count in a child scope.
 */
class ResumeTask(private val source: HashSource, private val kind: Byte) {
    suspend fun run(): Any? {
        // Any kind other than 0 or 1, negative values included, fetches in a child scope.
        return when (kind.toInt()) {
	            0 -> source.taskRunner().getVersion()
	            1 -> {
	                source.refresh()
	                Unit
	            }
	            else -> FlowCollectorFactory.runScoped(CountFetcher(source, null, 0))
	        }
    }
}
