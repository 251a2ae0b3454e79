/*
 * Animates the ripple StateLayer's private animatedAlpha Animatable toward a target value using a
 * given AnimationSpec. The private field is located once through HiddenMembers and read on every
 * access. Invoking the class suspends until animateTo ends, either by finishing or by being
 * cancelled.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.ripple.StateLayer as cl

/** The ripple state layer's fade spec. */
private typealias SpeedSetter = AnimationSpec<Float>

/** StateLayer keeps its animatedAlpha private. */
private val ANIMATED_ALPHA = HiddenMembers.field("androidx.compose.material.ripple.StateLayer", "animatedAlpha")

@Suppress("UNCHECKED_CAST")
private val cl.animatedValue: Animatable<Float, AnimationVector1D>
    get() = HiddenMembers.read(ANIMATED_ALPHA, this) as Animatable<Float, AnimationVector1D>

private suspend fun Animatable<Float, AnimationVector1D>.animateToValue(target: Float, spec: SpeedSetter) =
    animateTo(target, spec)

class SetPlaybackRateSuspend(
    private val host: cl,
    private val rate: Float,
    private val block: SpeedSetter,
) {
    // Despite its name, rate is the target value the animation settles on, and block is the spec
    // that shapes the motion.
    suspend operator fun invoke() {
        host.animatedValue.animateToValue(this.rate, this.block)
    }
}
