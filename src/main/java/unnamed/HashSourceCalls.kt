package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.StorageConnection
import androidx.datastore.core.readData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// DataStore's types and DataStoreImpl's suspend members under the names the first commit's Kotlin
// files use; each calls the real one (through HashSource, whose Java members Kotlin reads as suspend
// functions).
typealias DataStoreHolder = HashSource
typealias CoordinatedStore = StorageConnection<Any?>
typealias FetchException = CorruptionException

/** writeData(newData, updateCache), as AttemptLoop names it. */
suspend fun HashSource.recount(data: Any?, updateCache: Boolean): Int = writeData(data, updateCache) as Int

/** writeData(newData, updateCache), as StateCollector names it. */
suspend fun HashSource.write(data: Any?, updateCache: Boolean): Int = recount(data, updateCache)

/** InterProcessCoordinator.getVersion for a state machine that passes its own continuation. */
fun InterProcessCoordinator.currentCount(continuation: Continuation<Any?>): Any? =
    suspend { getVersion() }.startCoroutineUninterceptedOrReturn(continuation)

/** StorageConnection.readData (readScope { readData() }) for a state machine that passes its own continuation. */
fun CoordinatedStore.process(continuation: Continuation<Any?>): Any? =
    suspend { readData() }.startCoroutineUninterceptedOrReturn(continuation)

/** The suspend block run in place (readDataOrHandleCorruption's `newData = readDataFromFileOrDefault()`). */
suspend fun FlowCollectorFactory.runScoped(block: od0): Any? {
    @Suppress("UNCHECKED_CAST")
    return (block as suspend () -> Any?)()
}

/** The transform (`suspend (T) -> T`) of InitializerApi.updateData, run on the current data. */
typealias ScopeHolder = SuspendFunction2

suspend fun ScopeHolder.update(data: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return (this as suspend (Any?) -> Any?)(data)
}
