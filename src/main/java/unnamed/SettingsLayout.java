package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8-merged holder of the settings screen: LaunchedEffect, clickable and AlertDialog in R8's shapes. */
public final class SettingsLayout {
    private SettingsLayout() {
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        SettingsBridges.launchedEffect(key, block, composer, 0);
    }

    /** clickable(enabled, onClickLabel, role, onClick); the role is kept by the semantics around it. */
    public static Modifier selectableModifier(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int defaults) {
        return SettingsModifiers.clickable(modifier, enabled, onClick);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text) in R8's shape. */
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int defaults) {
        SettingsBridges.alertDialog(onDismissRequest, (Function2) confirmButton, (Function2) dismissButton, null, (Function2) title,
                (Function2) text, composer, 0);
    }

    /** DisposableEffect(key, effect) (the floating box's provider effect). */
    static void disposableEffect(Store key, ComposableFunction effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }
}
