/*
 * Passes a message to Compose foundation's throwIllegalArgumentException, so callers raise that
 * exception through one static call.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;

/** Static holder: a = androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalArgumentException. */
public final class nj0 {
    private nj0() {
    }

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
