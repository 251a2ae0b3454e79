package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

/**
 * Static holder the first commit calls: the real pointer-input suspend function
 * (guess from the continuation's fields: waitForUpOrCancellation(pass)).
 */
public final class StateSources {
    private StateSources() {
    }

    public static Object start(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation) {
        return TapGestureDetectorKt.waitForUpOrCancellation(scope, pass, continuation);
    }
}
