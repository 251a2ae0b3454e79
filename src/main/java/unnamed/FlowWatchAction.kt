/*
 * One suspend body with two modes, chosen by the constructor. With a back stack, it seeks the
 * transition driver to the threshold toward the entry below the top. With a frame listener, it
 * feeds every frame to that listener until its scope is cancelled.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class FlowWatchAction private constructor(
    val stateIndex: Byte,
    val receiver: Any?,
    val threshold: Float,
    val flow: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(driver: TransitionDriver, threshold: Float, stack: BackStackState) : this(0, driver, threshold, stack)

    constructor(listener: FrameListener) : this(1, null, 0.0f, listener)

    override suspend fun invoke(scope: CoroutineScope) {
        when (stateIndex.toInt()) {
            0 -> {
                val stack = flow as BackStackState
                // This needs at least two entries; for the stack [a, b, c], the seek target is b.
                if ((stack.value as List<*>).size > 1) {
                    val target = (stack.value as List<*>)[(stack.value as List<*>).size - 2] as StackEntry
                    val driver = receiver as TransitionDriver
                    driver.seekTo(threshold, target)
                }
            }
            else -> {
                val scale = MotionScale.of(scope.coroutineContext)
                while (scope.isActive) {
                    val listener = flow as FrameListener
                    val tick = FrameTick(listener, scale)
                    FrameClocks.of(coroutineContext).awaitFrame(tick)
                }
            }
        }
    }
}
