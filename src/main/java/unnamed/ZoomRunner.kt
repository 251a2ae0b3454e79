/*
 * Runs an animation through animation-core's AnimationState.animate extension; the file-wide
 * suppression lets this code reach it although the library does not expose it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate

/** animation-core's internal AnimationState.animate under its first-commit holder name. */
object ZoomRunner {
    /**
     * Returns what state.animate returns, with animation, startTimeNanos and block passed on
     * unchanged.
     */
    suspend fun <T, V : AnimationVector> animate(
        state: AnimationState<T, V>,
        animation: Animation<T, V>,
        startTimeNanos: Long,
        block: AnimationScope<T, V>.() -> Unit,
    ) = state.animate(animation, startTimeNanos, block)
}
