package unnamed

import kotlinx.coroutines.coroutineScope

abstract class FlowCollectorBase(
    val scope: CoroutineScopeHolder,
    val block: (Any?, Any?) -> Any?,
    var collector: oy,
) {
    var collecting = false
    val lock = CollectorLock(1)

    fun replaceCollector(c: oy) {
        collector = c
    }

    suspend fun collect(action: (Any?, Any?) -> Any?) {
        collecting = true
        // Returns only after every child coroutine started in this scope has completed.
        coroutineScope(DispatchingSuspendLambda(this, action, 13))
        collecting = false
    }

    companion object {
        @JvmStatic
        fun disposeAll(group: CollectorGroup) {
            val items = group.items
            // Disposes in index order; an exception from one item skips the rest.
            for (i in 0 until items.size) {
                items[i].dispose()
            }
        }
    }
}
