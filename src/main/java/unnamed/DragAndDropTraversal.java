/*
 * Visitor for a node-tree traversal that searches for a drop target under a drag event. Each
 * visited node is cast to DragAndDropNode. The first node that the owner's DragAndDropManager
 * lists as an interested target and whose area contains the event position is stored in the shared
 * ref, and the traversal stops there. Every other node lets the walk continue.
 */
package unnamed;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropManager;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import kotlin.jvm.internal.Ref;

public final class DragAndDropTraversal implements ComposableFunction {

    public final DragAndDropNode view;
    public final DragAndDropEvent transitionKey;
    public final Ref.ObjectRef<Object> target;

    public DragAndDropTraversal(Ref.ObjectRef<Object> ref, DragAndDropNode view, DragAndDropEvent writer) {
        this.target = ref;
        this.view = view;
        this.transitionKey = writer;
    }

    @Override
    public final Object invoke(Object node) {
        Node currentNode = (Node) node;
        DragAndDropNode view = (DragAndDropNode) currentNode;
        // The manager comes from the owner of this.view, the node that started the traversal, not
        // from the node being visited.
        DragAndDropManager dragAndDropManager = DelegatableNodeKt.requireOwner(this.view).getDragAndDropManager();

        if (dragAndDropManager.isInterestedTarget(view) &&
                DropTargetChecks.containsPosition(view, DragEvents.positionOf(this.transitionKey))) {
            // The match is written to the caller's ref because the return value only tells the
            // traversal whether to stop.
            this.target.element = currentNode;
            return TraversalAction.CancelTraversal;
        }

        return TraversalAction.ContinueTraversal;
    }
}
