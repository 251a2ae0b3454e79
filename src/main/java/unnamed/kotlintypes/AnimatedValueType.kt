package unnamed.kotlintypes

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/**
 * The Animatable that SuspendAction's kind 3 (foundation's animated selection magnifier) names
 * AnimatedValue. SuspendAction imports it explicitly, which shadows the ComposableLambdaImpl
 * name unnamed.AnimatedValue for it.
 */
typealias AnimatedValue = Animatable<Offset, AnimationVector2D>
