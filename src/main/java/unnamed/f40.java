package unnamed;

import androidx.compose.ui.node.DrawModifierNode;

/** androidx.compose.ui.node.DrawModifierNode under its shrunk name. */
public interface f40 extends DrawModifierNode {
}
