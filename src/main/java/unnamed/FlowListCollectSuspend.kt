/*
 * Collects the source's interactions flow into a new list through FlowListAdder, passing the sink
 * and a mode byte.
 */
package unnamed

class FlowListCollectSuspend(
    private val source: Migrator,
    private val sink: ListSink,
    private val kind: Byte,
) {
    suspend operator fun invoke() {
        val mode = if (kind.toInt() == 0) 0.toByte() else 2.toByte()
        val list = ArrayList<Any?>()
        source.interactions.collect(FlowListAdder(list, sink, mode))
    }
}
