package unnamed;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

/** R8 static holder under a shrunk name; each member is the real value it stands for. */
public final class y3 {
    private y3() {
    }

    /** InfiniteAnimationPolicy's context key. */
    public static final InfiniteAnimationPolicy.Key N = InfiniteAnimationPolicy.Key;
}
