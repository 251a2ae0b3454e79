package unnamed;

import androidx.compose.foundation.text.selection.SelectionGestures_androidKt;
import androidx.compose.ui.input.pointer.PointerEvent;

/**
 * Foundation's pointer checks under their first-commit names: isSuccess is isMouseOrTouchPad.
 */
public final class EventChecks {
    private EventChecks() {
    }

    public static boolean isSuccess(PointerEvent event) {
        return SelectionGestures_androidKt.isMouseOrTouchPad(event);
    }
}
