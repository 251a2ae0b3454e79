package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

/**
 * R8 holder of activity-compose's setContent in R8's shape (the default parent dropped), which
 * only Java can name; it calls the real function with the real default.
 */
public final class ComposeHost {
    private ComposeHost() {
    }

    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
