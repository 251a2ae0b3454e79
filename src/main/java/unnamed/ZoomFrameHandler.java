package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The frame block of DefaultFlingBehavior.performFling's animateDecay (kind 1 of R8's merged
 * lambda; no other kind is known): it runs the library's own block, a private static of
 * performFling's coroutine, with the captured values in the library's order.
 */
public final class ZoomFrameHandler implements Function1<AnimationScope<Float, ?>, Unit> {
    private static final Method FRAME = HiddenMembers.method(
            "androidx.compose.foundation.gestures.DefaultFlingBehavior$performFling$2", "invokeSuspend$lambda$0",
            Ref.FloatRef.class, ScrollScope.class, Ref.FloatRef.class, DefaultFlingBehavior.class, AnimationScope.class);

    private final Ref.FloatRef lastValue;
    private final ScrollScope scrollScope;
    private final Ref.FloatRef velocityLeft;
    private final DefaultFlingBehavior behavior;

    public ZoomFrameHandler(Ref.FloatRef lastValue, ScrollScope scrollScope, Ref.FloatRef velocityLeft,
                            DefaultFlingBehavior behavior, byte kind) {
        this.lastValue = lastValue;
        this.scrollScope = scrollScope;
        this.velocityLeft = velocityLeft;
        this.behavior = behavior;
    }

    @Override
    public Unit invoke(AnimationScope<Float, ?> scope) {
        return (Unit) HiddenMembers.call(FRAME, null, lastValue, scrollScope, velocityLeft, behavior, scope);
    }
}
