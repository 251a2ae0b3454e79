package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** R8 holder of the layout node constructor (ComposeUiNode.Companion.getConstructor()). */
public final class NodeFactories {
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();

    private NodeFactories() {
    }
}
