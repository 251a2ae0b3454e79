package unnamed

import com.renbelia.laprdus.data.DictionaryEntry
import com.renbelia.laprdus.data.DictionaryType

/** What the dictionary screen shows. */
data class DictionaryUiState(
    val isLoading: Boolean,
    val entries: List<DictionaryEntry>,
    val currentType: DictionaryType,
    /** Why moving the dictionaries out of legacy storage failed, while it does. */
    val migrationError: String?,
    val error: String?,
)
