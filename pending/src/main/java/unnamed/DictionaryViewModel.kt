package unnamed

import android.content.Context
import com.renbelia.laprdus.data.DictionaryEntry
import com.renbelia.laprdus.data.DictionaryType
import java.util.UUID

class DictionaryViewModel(
    val context: Context,
    val repository: DictionaryRepository
) : ScopedViewModel() {

    val _state: StateHolder

    // Expose read-only state
    val state: ReadableState

    init {
        val type = DictionaryType.MAIN
        val entries = EmptyItems.instance
        // Starts in the loading state for the main dictionary, with empty entries and no error.
        _state = ObjectsUtil.mutableState(DictionaryRequest(true, entries, type, null, null))
        state = FlowOps.readOnly(_state)

        // Initial load
        updateDictionaryType(type)

        AsyncAwaiter.launch(ObjectsUtil.scope(this), null, DictionaryCollector(this, null, 0), 3)
        AsyncAwaiter.launch(ObjectsUtil.scope(this), null, DictionaryCollector(this, null, 1), 3)
    }

    fun updateDictionaryType(type: DictionaryType) {
        while (true) {
            val value = _state.value
            val request = value as DictionaryRequest
            // Compare-and-set loop: retried if the state changed meanwhile, and the load is
            // launched only after the swap succeeds.
            if (_state.compareAndSet(value, request.copy(isLoading = true, currentType = type, error = null))) {
                AsyncAwaiter.launch(ObjectsUtil.scope(this), null, ViewModelTask(this, type, null, 8), 3)
                return
            }
        }
    }

    fun duplicateEntry(entry: DictionaryEntry) {
        val isAccent = (_state.value as DictionaryRequest).currentType == DictionaryType.ACCENTS
        // A new random id, so the duplicate does not reuse the source entry's id.
        val id = UUID.randomUUID().toString()
        val newEntry = entry.copy(
            id,
            if (isAccent) entry.grapheme else "${entry.grapheme} (copy)"
        )
        AsyncAwaiter.launch(ObjectsUtil.scope(this), null, ViewModelTask(this, newEntry, null, 9), 3)
    }
}
