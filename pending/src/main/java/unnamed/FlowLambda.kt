package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class FlowLambda(
    private val owner: Flow<Any?>,
    private val flow: StateHolder,
    private val variant: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            // Returns only after the runner's child coroutines finish.
            0 -> coroutineScope { EmitterRunner(owner, flow, 1)(this) }
            // A new value cancels the state update still running for the previous one.
            1 -> owner.collectLatest { StateUpdate(flow)(it) }
            else -> {
                // Handlers are built once and reused for every collected value.
                val onFirst = OwnerCallback(flow, 0)
                val onSecond = OwnerAction(flow, 0)
                val onThird = OwnerAction(flow, 1)
                val onFourth = ActionLambda(flow, 7)
                val wrappedFirst = WrappedCallback(onFirst, 1)
                val wrappedSecond = WrappedAction(onSecond, 10)
                val fallback = DefaultCallback(12)
                owner.collectLatest {
                    CollectHandler(fallback, wrappedFirst, onFourth, onThird, wrappedSecond)(it)
                }
            }
        }
    }
}
