/*
 * Resolves a material3 Icon call's defaults mask into a concrete modifier and tint, then forwards
 * to SettingsBridges.icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** material3 Icon(painter, contentDescription, modifier, tint) with its default mask (bit 2 modifier, 3 tint). */
public final class IconComponent {
    private IconComponent() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Defaults 12 ignores both arguments; a null modifier also becomes Modifier.Companion, and
        // changed is replaced by 0.
        SettingsBridges.icon(painter, contentDescription, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 8) != 0 ? ColorPalette.unspecified : tint, composer, 0);
    }
}
