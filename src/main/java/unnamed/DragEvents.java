package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;

/** Drag-and-drop event functions under their first-commit holder name. */
public final class DragEvents {
    private DragEvents() {
    }

    /** DragAndDropEvent.positionInRoot, as a packed Offset. */
    public static long positionOf(DragAndDropEvent event) {
        return DragAndDrop_androidKt.getPositionInRoot(event);
    }
}
