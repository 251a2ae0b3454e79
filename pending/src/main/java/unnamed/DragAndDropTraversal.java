package unnamed;

/**
 * Called for each node in a traversal. The first node that is a registered drop target and
 * contains the event position is stored in target.e, and the traversal stops.
 */
public final class DragAndDropTraversal implements ComposableFunction {

    public final DropTargetNode view;
    public final a6 transitionKey;
    public final jh1 target;

    public DragAndDropTraversal(jh1 ref, DropTargetNode view, a6 writer) {
        this.target = ref;
        this.view = view;
        this.transitionKey = writer;
    }

    @Override
    public final Object invoke(Object node) {
        Node currentNode = (Node) node;
        DropTargetNode view = (DropTargetNode) currentNode;
        DropTargetRegistry dragAndDropManager = (DropTargetRegistry) ((k5) FlowCollectorFactory.ownerOf(this.view)).getDragAndDropManager();

        // Both checks must hold. A node that contains the position but is not registered is passed
        // over.
        if (dragAndDropManager.targets.contains(view) &&
                DropTargetChecks.containsPosition(view, DragEvents.positionOf(this.transitionKey))) {
            this.target.e = currentNode;
            return TraversalAction.CancelTraversal;
        }

        return TraversalAction.ContinueTraversal;
    }
}
