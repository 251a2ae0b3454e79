package unnamed;

import com.renbelia.laprdus.data.DictionaryEntry;
import com.renbelia.laprdus.data.DictionaryType;
import kotlin.coroutines.Continuation;

/**
 * The repository's suspend functions called with an explicit continuation, as the compiled
 * DispatchingSuspendLambda calls them (Java, because Kotlin source cannot pass one).
 */
final class DictionaryCalls {
    private DictionaryCalls() {
    }

    static Object deleteEntry(DictionaryRepository repository, String id, Continuation<Object> continuation) {
        return DictionaryRepositoryCoroutineKt.deleteEntry(repository, id, continuation);
    }

    static Object loadEntries(DictionaryRepository repository, DictionaryType type, Continuation<Object> continuation) {
        return DictionaryRepositoryCoroutineKt.loadEntries(repository, type, continuation);
    }

    static Object saveEntry(DictionaryRepository repository, DictionaryEntry entry, Continuation<Object> continuation) {
        return DictionaryRepositoryCoroutineKt.saveEntry(repository, entry, continuation);
    }
}
