/*
 * Exposes ComposeUiNode's companion as a static field for Java callers; the class has no
 * instances.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** R8 holder of ComposeUiNode.Companion. */
public final class NodeCompanion {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private NodeCompanion() {
    }
}
