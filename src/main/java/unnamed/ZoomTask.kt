@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DecayAnimation as ZoomAnimation
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.DefaultFlingBehavior as ZoomConfig
import androidx.compose.foundation.gestures.ScrollScope as ZoomListener
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.FloatRef as FloatHolder

private var FloatHolder.value: Float
    get() = element
    set(value) {
        element = value
    }

/** DefaultFlingBehavior keeps its flingDecay private. */
private val FLING_DECAY = HiddenMembers.field("androidx.compose.foundation.gestures.DefaultFlingBehavior", "flingDecay")

@Suppress("UNCHECKED_CAST")
private val ZoomConfig.decay: DecayAnimationSpec<Float>
    get() = HiddenMembers.read(FLING_DECAY, this) as DecayAnimationSpec<Float>

/** The state's value, read through its State. */
private val <T, V : AnimationVector> AnimationState<T, V>.valueState: State<T> get() = this

/**
 * Returns [distance] unchanged when its absolute value is not greater than 1. Otherwise runs the
 * zoom animation starting from [distance] and returns what is left of it; if the animation is
 * cancelled, the remainder is read from the animation state's velocity.
 */
class ZoomTask(
    private val distance: Float,
    private val config: ZoomConfig,
    private val listener: ZoomListener
) {
    suspend fun run(): Float {
        // Written as not greater so that NaN is also returned unchanged.
        if (!(kotlin.math.abs(distance) > 1.0f)) return distance

        val counter = FloatHolder()
        counter.value = distance
        val previous = FloatHolder()
        val scope = CoroutineIntrinsics.createState(distance, 28)
        try {
            ZoomRunner.animate(
                scope,
                ZoomAnimation(config.decay, AsyncAwaiter.floatConverter, scope.valueState.value, scope.velocity),
                Long.MIN_VALUE,
                ZoomFrameHandler(previous, listener, counter, config, 1)
            )
        } catch (e: CancellationException) {
            // On cancellation, the remainder is taken from the state's velocity and replaces
            // whatever counter held.
            counter.value = scope.velocity
        }
        return counter.value
    }

}
