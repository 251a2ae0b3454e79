package unnamed;

import android.view.WindowInsets;

/** Holder for the platform WindowInsets.Builder constructor (API 29+). */
public final class InsetsApi {
    private InsetsApi() {
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
