package unnamed;

import androidx.compose.runtime.Composer;

/** material3 Switch(checked, onCheckedChange = null) in R8's shape; the row around it is the toggle. */
public final class Switch {
    private Switch() {
    }

    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, Composer composer, int changed) {
        SettingsBridges.switchToggle(checked, composer, 0);
    }
}
