/*
 * Emits each value from the producer in order until the producer returns null, which ends the loop
 * without emitting.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private typealias Emitter = FlowCollector<Any?>

class ProducerLoop(
    private val producer: Callback0,
) {
    suspend operator fun invoke(emitter: Emitter) {
        while (true) {
            val value = producer.invoke() ?: break
            emitter.emit(value)
        }
    }
}
