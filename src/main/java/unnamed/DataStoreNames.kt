@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.datastore.core.Data
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// DataStoreImpl.transformAndWrite's pieces under the names DataStoreUpdater uses. Data is internal
// in datastore-core, which Kotlin source reaches only with the suppression above.

/** The data read with the hash taken when it was read. */
typealias HashResult = Data<Any?>

val HashResult.data: Any?
    get() = value

val HashResult.dataHash: Int
    get() = hashCode

/** The value DataStoreUpdater hands its update block besides the read data; never read there (null). */
typealias DataSnapshot = Any

/**
 * The withContext block `{ transform(curData.value) }`; the store and the snapshot the first commit
 * also passes are not part of it.
 */
@Suppress("UNUSED_PARAMETER")
fun StoreUpdateBlock(
    store: HashSource,
    snapshot: DataSnapshot?,
    transform: SuspendFunction2,
    curData: HashResult?,
    completion: Continuation<Any?>?
): suspend CoroutineScope.() -> Any? = {
    @Suppress("UNCHECKED_CAST")
    (transform as suspend (Any?) -> Any?)(curData!!.value)
}

/** kotlinx.coroutines' withContext for a state machine that passes its own continuation. */
fun AsyncAwaiter.withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? =
    suspend { kotlinx.coroutines.withContext(context, block) }.startCoroutineUninterceptedOrReturn(continuation)
