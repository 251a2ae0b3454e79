package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** R8 holder of the layout node constructor (ComposeUiNode.Companion.getConstructor()). */
public final class NodeConstructors {
    public static final Function0 layoutNode = ComposeUiNode.Companion.getConstructor();

    private NodeConstructors() {
    }
}
