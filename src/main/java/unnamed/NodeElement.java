package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * compose-ui's ModifierNodeElement for the first commit's elements, whose create and update name the
 * node as a plain Modifier.Node.
 */
public abstract class NodeElement extends ModifierNodeElement<Modifier.Node> {
}
