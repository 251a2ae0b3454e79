package unnamed;

import androidx.compose.ui.MotionDurationScale;
import androidx.compose.ui.platform.InfiniteAnimationPolicy;
import kotlin.coroutines.CoroutineContext;

/**
 * Context keys the first commit names: PROGRESS_KEY is Compose's MotionDurationScale.Key,
 * FRAME_POLICY is InfiniteAnimationPolicy.Key.
 */
public final class ContextKeys {
    public static final CoroutineContext.Key PROGRESS_KEY = MotionDurationScale.Key;
    public static final CoroutineContext.Key FRAME_POLICY = InfiniteAnimationPolicy.Key;

    private ContextKeys() {
    }
}
