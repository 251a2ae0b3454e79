/*
 * Tests whether a root-relative position falls inside a drag-and-drop node by calling compose-ui's
 * own contains helper through reflection.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropNode;
import java.lang.reflect.Method;

/** DragAndDropNode.kt's private contains(position), which this holder reaches through the library's own member. */
public final class DropTargetChecks {
    private static final Method CONTAINS = HiddenMembers.method(
            "androidx.compose.ui.draganddrop.DragAndDropNodeKt", "contains-Uv8p0NA", DragAndDropNode.class, long.class);

    private DropTargetChecks() {
    }

    public static boolean containsPosition(DragAndDropNode node, long positionInRoot) {
        // The packed Offset is passed as its raw long, and the reflective call's boxed Boolean
        // result is unboxed here.
        return (Boolean) HiddenMembers.call(CONTAINS, null, node, positionInRoot);
    }
}
