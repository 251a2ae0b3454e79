/*
 * Loops forever over pointer events in the Initial pass, telling the callback for each event
 * whether it is touch input, meaning it did not come from a mouse or touchpad. It ends only
 * through cancellation or an exception.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.isMouseOrTouchPad
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as StateSource
import androidx.compose.ui.input.pointer.PointerEventPass as StartMode

/** The touch-mode update that Modifier.updateSelectionTouchMode is given. */
private typealias ViewModelState = (Boolean) -> Unit

/** AwaitPointerEventScope.awaitPointerEvent. */
private suspend fun StateSource.read(pass: StartMode) = awaitPointerEvent(pass)

class StateUpdateContinuation(
    val state: ViewModelState
) : suspend (StateSource) -> Unit {

    override suspend fun invoke(scope: StateSource) {
        // The Initial pass lets the callback see each event before descendants handle it.
        var event = scope.read(StartMode.Initial)
        while (true) {
            state(!event.isMouseOrTouchPad())
            event = scope.read(StartMode.Initial)
        }
    }
}
