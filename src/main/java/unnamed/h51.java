package unnamed;

import androidx.compose.ui.node.ObserverModifierNode;

/** androidx.compose.ui.node.ObserverModifierNode under its shrunk name; M is its onObservedReadsChanged. */
public interface h51 extends ObserverModifierNode {
    void M();

    @Override
    default void onObservedReadsChanged() {
        M();
    }
}
