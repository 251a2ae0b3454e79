package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.KotlinNothingValueException;

/** R8's holder for compose-ui's checkPreconditionNotNull failure. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** Throws compose-ui's IllegalStateException for [message] (throwIllegalStateExceptionForNullCheck). */
    public static IllegalStateException illegalState(String message) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
        throw new KotlinNothingValueException();
    }
}
