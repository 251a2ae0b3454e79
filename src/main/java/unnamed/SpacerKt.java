package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation Spacer(modifier) in R8's shape (composer first, no changed mask). */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SettingsBridges.spacer(modifier, composer, 0);
    }
}
