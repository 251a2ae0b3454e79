/*
 * Static helpers for Android platform APIs: one sets a window's display-cutout mode, one creates a
 * TextClassification request builder for a range of text, and noOp does nothing.
 */
package unnamed;

import android.view.WindowManager;
import android.view.textclassifier.TextClassification;

public abstract class WindowCutoutHelper {
    public static void noOp() {}

    public static void enableDisplayCutoutMode(WindowManager.LayoutParams params) {
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        params.layoutInDisplayCutoutMode = 1;
    }

    public static TextClassification.Request.Builder createTextClassificationRequestBuilder(CharSequence text, int start, int end) {
        // The builder covers the text from start to end; any range checks are left to the
        // platform.
        return new TextClassification.Request.Builder(text, start, end);
    }

}
