/*
 * Holds the dictionary screen state in a MutableStateFlow and exposes it read-only. A type change,
 * save, duplicate or delete sets state as needed and then launches a DispatchingSuspendLambda in
 * viewModelScope; the lambda's last argument selects its task. Entries and migration errors reach
 * the state through the repository collectors started in init.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renbelia.laprdus.data.DictionaryEntry
import com.renbelia.laprdus.data.DictionaryType
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DictionaryViewModel(
    val context: Context,
    val repository: DictionaryRepository
) : ViewModel() {

    val _state: MutableStateFlow<DictionaryUiState>

    // Expose read-only state
    val state: StateFlow<DictionaryUiState>

    init {
        val type = DictionaryType.MAIN
        // Starts in the loading state with no entries. Both fields must be set before the
        // updateDictionaryType call below, because it reads _state.
        _state = MutableStateFlow(DictionaryUiState(true, emptyList(), type, null, null))
        state = _state.asStateFlow()

        // Initial load
        updateDictionaryType(type)

        // The repository's entries (after every save and delete) and its migration failure.
        viewModelScope.launch { repository.entriesFlow.collect { entries -> _state.update { it.copy(entries = entries) } } }
        viewModelScope.launch { repository.migrationFlow.collect { error -> _state.update { it.copy(migrationError = error) } } }
    }

    fun updateDictionaryType(type: DictionaryType) {
        // This is a compare-and-set retry loop. The load task launches only after loading, the new
        // type and a cleared error have been written with no concurrent change in between.
        while (true) {
            val value = _state.value
            val request = value
            if (_state.compareAndSet(value, request.copy(isLoading = true, currentType = type, error = null))) {
                launchTask(DispatchingSuspendLambda(this, type, null, 8))
                return
            }
        }
    }

    fun duplicateEntry(entry: DictionaryEntry) {
        val isAccent = _state.value.currentType == DictionaryType.ACCENTS
        // The copy gets a fresh random id. Accent entries keep their grapheme, while others get a
        // suffix, so cat becomes cat (copy).
        val id = UUID.randomUUID().toString()
        val newEntry = entry.copy(
            id,
            if (isAccent) entry.grapheme else "${entry.grapheme} (copy)"
        )
        launchTask(DispatchingSuspendLambda(this, newEntry, null, 9))
    }

    /** Stores [entry]: replaces the entry with its id in the current dictionary, or appends it. */
    fun saveEntry(entry: DictionaryEntry) {
        launchTask(DispatchingSuspendLambda(this, entry, null, 9))
    }

    /** The screen showed the error message: it is not shown again. */
    fun errorShown() {
        _state.update { it.copy(error = null) }
    }

    fun deleteEntry(id: String) {
        launchTask(DispatchingSuspendLambda(this, id, null, 7))
    }

    @Suppress("UNCHECKED_CAST")
    private fun launchTask(task: DispatchingSuspendLambda) {
        // The task runs as the coroutine body in viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(block = task as suspend CoroutineScope.() -> Unit)
    }
}
