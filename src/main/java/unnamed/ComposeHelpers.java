/*
 * Static Java entry points for Compose layout nodes and strings: updateNode and finishNodeUpdate
 * forward to ComposeNodeUpdates for the composer's current node, and stringResource reads text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8-merged holder of library calls (TtsDialogContent's layout nodes); each calls the real one. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateNode(Function2 setter, Composer composer, Object value) {
        ComposeNodeUpdates.setNodeValue(composer, value, setter);
    }

    public static void finishNodeUpdate(Composer composer) {
        // Goes through reconcileNode, so the deactivated-node check runs on every pass, not only
        // when a value changes.
        ComposeNodeUpdates.reconcileNode(composer, (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
