package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.StorageConnection;
import androidx.datastore.core.StorageConnectionKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

/**
 * The real androidx.datastore.core.DataStoreImpl under the first commit's names (DataStoreHolder in
 * the Kotlin files). Kotlin source cannot name the internal class, so this holds it; each member
 * calls the real one. Its private members are reached by reflection.
 */
public final class HashSource {

    public final DataStoreImpl<Object> impl;

    /** DataStoreImpl.storageConnectionDelegate. */
    public final Lazy<StorageConnection<Object>> store;

    /** A DataStore made by DataStoreFactory, which is a DataStoreImpl. */
    public HashSource(DataStore<Object> store) {
        this.impl = (DataStoreImpl<Object>) store;
        this.store = LazyKt.lazy(this.impl::getStorageConnection$datastore_core);
    }

    /** DataStoreImpl.coordinator, the storage connection's. */
    public InterProcessCoordinator taskRunner() {
        return store.getValue().getCoordinator();
    }

    /** writeData(newData, updateCache). */
    public Object writeData(Object data, boolean updateCache, Continuation<Object> continuation) {
        return impl.writeData$datastore_core(data, updateCache, continuation);
    }

    /** writeData for a Kotlin state machine that passes itself as the continuation. */
    public Object writeData(Object data, boolean updateCache, SuspendLambda frame) {
        return writeData(data, updateCache, (Continuation<Object>) frame);
    }

    /** readDataFromFileOrDefault: the storage connection's readData. */
    public Object compute(Continuation<Object> continuation) {
        return StorageConnectionKt.readData(store.getValue(), continuation);
    }

    /** readDataOrHandleCorruption(hasWriteFileLock). */
    public Object readState(boolean hasWriteFileLock, Continuation<Object> continuation) {
        return callPrivate("readDataOrHandleCorruption", new Class<?>[] {boolean.class, Continuation.class}, hasWriteFileLock, continuation);
    }

    /** readDataOrHandleCorruption for a Kotlin state machine that passes itself as the continuation. */
    public Object readState(boolean hasWriteFileLock, SuspendLambda frame) {
        return readState(hasWriteFileLock, (Continuation<Object>) frame);
    }

    /** readAndInitOrPropagateAndThrowFailure. */
    public Object refresh(Continuation<Object> continuation) {
        return callPrivate("readAndInitOrPropagateAndThrowFailure", new Class<?>[] {Continuation.class}, continuation);
    }

    /** coordinator.lock(block). */
    static Object lock(HashSource store, kotlin.jvm.functions.Function1<Continuation<Object>, Object> block, Continuation<Object> continuation) {
        return store.taskRunner().lock(block, continuation);
    }

    private Object callPrivate(String name, Class<?>[] types, Object... args) {
        return HiddenMembers.call(DataStoreImpl.class, impl, name, types, args);
    }
}
