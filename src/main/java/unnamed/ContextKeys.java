package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

/** Context keys the first commit names: PROGRESS_KEY is Compose's MotionDurationScale.Key. */
public final class ContextKeys {
    public static final CoroutineContext.Key PROGRESS_KEY = MotionDurationScale.Key;

    private ContextKeys() {
    }
}
