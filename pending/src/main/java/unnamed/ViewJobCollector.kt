package unnamed

import android.view.View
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
     * This never returns normally. It ends only by throwing, for example on cancellation.
     */
    suspend fun observeAttachment(request: SessionRequest): Nothing {
        val requestCallback = RequestCallback(request, this, 1)
        val sessionBlock = SessionBlock(this, null, 0)
        // jobReference is shared with the block run in scope.
        runInScope(ScopedSessionBlock(requestCallback, jobReference, sessionBlock, null, 2))
    }
}
