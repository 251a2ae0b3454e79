/*
 * Runs one of four tasks chosen by variant. Each task reinterprets subject, helper, extra and
 * receiver through casts, so a variant paired with the wrong arguments fails at its first cast
 * with a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation as Axis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class TaskLambda(
    private val subject: Any?,
    private val helper: Any?,
    private val extra: Any?,
    private val variant: Byte,
) {
    suspend operator fun invoke(receiver: Any?) {
        when (variant.toInt()) {
            0 -> coroutineScope {
                // Runs the input-session body inside a new coroutineScope, so this suspends until
                // that body and its children finish.
                StartInputSessionBody(receiver, subject as InitializeRequest, helper as LegacyInputAdapter, extra as LegacyInputNode, 0)(this)
            }
            1 -> {
                val request = subject as DictionaryRequest
                val loader = helper as ProfileLoader
                val callback = extra as Callback0
                // A state without an error message neither shows one nor calls the callback.
                val word = request.error ?: return
                // The error message is passed to load as the word, and the callback runs only
                // after load returns.
                loader.load(word)
                callback.invoke()
            }
            2 -> {
                val request = subject as Request
                val scroll = helper as ScrollView
                val orientation = extra as Axis
                // receiver must be an ActionScope here. It is handed, together with scroll and
                // orientation, to the step that request.perform runs.
                request.perform(StepLambda(receiver as ActionScope, scroll, orientation, 5))
            }
            else -> {
                val scroll = subject as ScrollView
                val amount = helper as ScrollAmount
                val orientation = extra as Axis
                // direction is -1f when reverse is set and 1f otherwise. The scaled amount is then
                // placed on one axis, and every orientation other than Vertical is treated as
                // horizontal.
                val direction = if (scroll.reverse) -1f else 1f
                val field = MathUtils.scale(amount.value, direction)
                val value = if (orientation == Axis.Vertical) MathUtils.vertical(field) else MathUtils.horizontal(field)
                // receiver must be a CoroutineScope here. The handler is given the value for the
                // chosen axis.
                scroll.handler(receiver as CoroutineScope, value)
            }
        }
    }
}
