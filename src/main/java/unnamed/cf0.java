package unnamed;

import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

/** androidx.compose.ui.node.GlobalPositionAwareModifierNode under its shrunk name. */
public interface cf0 extends GlobalPositionAwareModifierNode {
}
