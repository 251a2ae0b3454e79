/*
 * Exposes the two descendant-traversal actions as static constants.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

/** TraversableNode.Companion.TraverseDescendantsAction's values under their first-commit name. */
public final class TraversalAction {
    /**
     * Returning this from a traversal visitor stops visiting further descendants;
     * ContinueTraversal carries on.
     */
    public static final TraverseDescendantsAction CancelTraversal = TraverseDescendantsAction.CancelTraversal;
    public static final TraverseDescendantsAction ContinueTraversal = TraverseDescendantsAction.ContinueTraversal;

    private TraversalAction() {
    }
}
