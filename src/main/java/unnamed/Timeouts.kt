/*
 * Runs a suspend block under a time limit for callers that pass their own continuation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx.coroutines' `withTimeout` for coroutine bodies that pass their own continuation. */
object Timeouts {
    @JvmStatic
    fun runWithTimeoutMillis(timeMillis: Long, block: SuspendFunction2, continuation: Continuation<Any?>): Any? {
        // Returns the block's value or the suspension marker; once timeMillis passes, withTimeout
        // cancels the block with a timeout exception.
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        return suspend { withTimeout(timeMillis, body) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
