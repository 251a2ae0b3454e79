package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * material3 Text in R8's shape: the parameters R8 kept, then the composer, the two changed masks
 * and the default mask of the 18-parameter Text (bit 1 modifier, 2 color, 10 textAlign, 17 style).
 */
public final class TextComponent {
    private TextComponent() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        SettingsBridges.text(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 4) != 0 ? ColorPalette.unspecified : color,
                (defaults & 0x400) != 0 || textAlign == null ? Integer.MIN_VALUE : ((TextOverflowStrategy) textAlign).value,
                (defaults & 0x20000) != 0 || style == null ? TextStyle.Companion.getDefault() : style, composer, 0);
    }
}
