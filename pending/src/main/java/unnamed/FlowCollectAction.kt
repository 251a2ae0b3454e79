/*
 * A coroutine body: each invocation builds a fresh Collector from the flow, flag and action and
 * returns what FlowOps.collect returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectAction(
    val flow: HashSource,
    val enabled: Boolean,
    val action: suspend (Any?) -> Any?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val collector = Collector(enabled, flow, action, null)
        return FlowOps.collect(collector)
    }
}
