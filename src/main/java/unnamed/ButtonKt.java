package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) in R8's shape. */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static void ThickButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        SettingsBridges.iconButton(onClick, modifier, enabled, (Function2) content, composer, 0);
    }
}
