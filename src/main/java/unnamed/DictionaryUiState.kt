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
) {
    companion object {
        /**
         * copy with the compiler's default mask, as the first commit calls it: a set bit keeps the
         * state's value (bit 0 isLoading, 1 entries, 2 currentType, 3 migrationError, 4 error).
         */
        @JvmStatic
        fun copy(
            state: DictionaryUiState?,
            isLoading: Boolean,
            entries: List<*>?,
            currentType: DictionaryType?,
            migrationError: String?,
            error: String?,
            mask: Int,
        ): DictionaryUiState {
            val current = state!!
            @Suppress("UNCHECKED_CAST")
            return current.copy(
                isLoading = if (mask and 1 != 0) current.isLoading else isLoading,
                entries = if (mask and 2 != 0) current.entries else entries as List<DictionaryEntry>,
                currentType = if (mask and 4 != 0) current.currentType else currentType!!,
                migrationError = if (mask and 8 != 0) current.migrationError else migrationError,
                error = if (mask and 16 != 0) current.error else error,
            )
        }
    }
}
