package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;

/** androidx.compose.ui.node.SemanticsModifierNode under its shrunk name. */
public interface ko1 extends SemanticsModifierNode {
}
