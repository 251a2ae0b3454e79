@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import java.util.function.Consumer
import kotlin.coroutines.Continuation

// compose-ui's ComposeScrollCaptureCallback.onScrollCaptureImageRequest coroutine: the callback
// (internal) and its IntRect under the first commit's names.
private typealias CaptureController = ComposeScrollCaptureCallback
private typealias IntBounds = IntRect

/**
 * Coroutine body that captures [area] of the [session] through [controller]
 * and delivers the converted bounds to [callback].
 */
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class ScrollCaptureTask(
    @JvmField val controller: CaptureController,
    @JvmField val session: ScrollCaptureSession,
    @JvmField val area: Rect,
    @JvmField val callback: Consumer<Any?>,
    completion: ds?,
) : hz1(2, completion), sd0 {

    /**
     * Set before captureArea so that on resume, q delivers the result instead of capturing again.
     */
    @JvmField
    var started = false

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val scope = p0 as qt?
        return (o(p1 as ds, scope) as ScrollCaptureTask).q(Unit)
    }

    override fun o(completion: ds, value: Any?): ds {
        return ScrollCaptureTask(controller, session, area, callback, completion)
    }

    override fun q(result: Any?): Any? {
        val captured = if (started) {
            yj.S(result)
            result
        } else {
            yj.S(result)
            // Converts the Rect field by field. For example, Rect(0, 10, 100, 60) becomes
            // IntBounds(0, 10, 100, 60).
            val bounds = IntBounds(area.left, area.top, area.right, area.bottom)
            started = true
            val outcome = controller.captureArea(session, bounds, this)
            if (outcome === rt.COROUTINE_SUSPENDED) {
                // The callback runs later, when the resumed q call receives the bounds as result.
                return rt.COROUTINE_SUSPENDED
            }
            outcome
        }
        // Both branches must yield an IntBounds, or this cast throws.
        val bounds = captured as IntBounds
        callback.accept(BoundsConverter.toRect(bounds))
        return Unit
    }
}

/**
 * The callback's private suspend onScrollCaptureImageRequest(session, IntRect), called with the
 * given continuation through the library's own static accessor, which the compilers do not let
 * source name (it is synthetic).
 */
private fun ComposeScrollCaptureCallback.captureArea(session: ScrollCaptureSession, bounds: IntRect, continuation: ds): Any? =
    HiddenMembers.call(
        ComposeScrollCaptureCallback::class.java.getMethod(
            "access\$onScrollCaptureImageRequest",
            ComposeScrollCaptureCallback::class.java,
            ScrollCaptureSession::class.java,
            IntRect::class.java,
            Continuation::class.java,
        ),
        null, this, session, bounds, continuation,
    )

/** compose-ui-graphics' IntRect.toAndroidRect(). */
private object BoundsConverter {
    fun toRect(bounds: IntRect): Rect = bounds.toAndroidRect()
}
