@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.view.View
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.PlatformTextInputMethodRequest as SessionRequest
import androidx.compose.ui.text.input.TextInputService as SessionHost
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class ViewJobCollector(
    val view: View,
    val host: SessionHost,
    val scope: CoroutineScope,
) :
    CoroutineScope by scope {
    val jobReference: AtomicReference<Any?> = AtomicReference(null)

    /**
     * The library's own session over the same view, service and scope: it runs the input method
     * (its session lambdas and mutex are the library's).
     */
    private val session = AndroidPlatformTextInputSession(view, host, scope)

    /**
     * This never returns normally. It ends only by throwing, for example on cancellation.
     */
    suspend fun observeAttachment(request: SessionRequest): Nothing {
        session.startInputMethod(request)
    }
}
