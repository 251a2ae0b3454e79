@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.gestures.DifferentialVelocityTracker
import androidx.compose.foundation.gestures.ScrollingLogic as CoroutineScopeHolder
import androidx.compose.ui.unit.Density as oy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class FlowCollectorBase(
    val scope: CoroutineScopeHolder,
    val block: (Any?, Any?) -> Any?,
    var collector: oy,
) {
    var collecting = false
    val lock = CollectorLock(1)

    fun replaceCollector(c: oy) {
        collector = c
    }

    suspend fun collect(action: (Any?, Any?) -> Any?) {
        collecting = true
        // Returns only after every child coroutine started in this scope has completed.
        coroutineScope(DispatchingSuspendLambda(this, action, null, 13) as suspend CoroutineScope.() -> Unit)
        collecting = false
    }
}

// foundation's NonTouchScrollingLogic (the mouse-wheel and trackpad scrolling base): scope =
// scrollingLogic, block = onScrollStopped, collector = density (replaceCollector = updateDensity),
// collecting = isScrolling, lock = velocityTracker, collect = userScroll. R8 had merged an unrelated
// static (disposeAll over an unidentified group of disposables, no caller) into the class; it was dropped.

/**
 * The velocityTracker, a DifferentialVelocityTracker. The argument 1 is not explained by the real
 * constructor (it takes none); R8's horizontal class merging adds such a class id (guess).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun CollectorLock(classId: Int) = DifferentialVelocityTracker()
