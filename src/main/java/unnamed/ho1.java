package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;

/**
 * R8 holder: r = stringResource in R8's shape (no $changed), which only Java can name; b = the
 * packed TextRange(start, end).
 */
public final class ho1 {
    private ho1() {
    }

    public static String r(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static long b(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
