package unnamed

import java.util.concurrent.CancellationException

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
            counter.value = (scope.converter.fromVector(scope.velocity) as Number).toFloat()
        }
        return counter.value
    }

}
