/*
 * Modifier element that binds an ItemAnimator to a DisappearingItemsNode. Equality and hashCode
 * depend only on the animator. create builds a node that holds the animator, and update hands a
 * new animator to an existing node.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class DisplayingDisappearingItemsElement extends NodeElement {

    public final ItemAnimator animator;

    public DisplayingDisappearingItemsElement(ItemAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayingDisappearingItemsElement)) return false;

        DisplayingDisappearingItemsElement that = (DisplayingDisappearingItemsElement) other;

        if (!ObjectsUtil.areEqual(this.animator, that.animator)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final Modifier.Node create() {
        DisappearingItemsNode node = new DisappearingItemsNode();
        node.animator = this.animator;
        return node.create();
    }

    @Override
    public final void update(Modifier.Node node) {
        DisappearingItemsNode typedNode = DisappearingItemsNode.of(node);
        ItemAnimator previousAnimator = typedNode.animator;

        // The animator is swapped only when it differs and the node is attached; a detached node
        // keeps its previous animator.
        if (!ObjectsUtil.areEqual(previousAnimator, this.animator) && typedNode.node.attached) {
            // The old animator is reset, and the new one is linked to this node and takes its
            // place.
            typedNode.animator.reset();
            this.animator.displayingNode = node;
            ItemAnimator newAnimator = this.animator;
            typedNode.animator = newAnimator;
            typedNode.store();
        }
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }

}
