@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** The text-field cursor handle's drag gestures, launched by TtsSpeakContinuation mode 0 next to its tap gestures. */
object CursorHandleGestures {
    @JvmStatic
    fun dragBlock(scope: PointerInputScope, observer: TextDragObserver): suspend CoroutineScope.() -> Unit =
        { scope.detectDownAndDragGesturesWithObserver(observer) }
}
