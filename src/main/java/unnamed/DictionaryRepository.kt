/*
 * Keeps the entries of one dictionary type in memory for lookups and stores every dictionary as a
 * JSON file under directory, one file per DictionaryType, named by its fileName. addEntry reads
 * the MAIN file, appends, writes it back through saveDictionary and publishes the new list to
 * entriesFlow only when MAIN is the current type. mutex serialises these read-modify-write cycles.
 * migrate delegates to the legacy migrator and puts a failure message into migrationFlow.
 * saveDictionary, and any successful migration that reports a positive count, bump the shared
 * version counter that observers can watch.
 */
package unnamed

import com.renbelia.laprdus.data.DictionaryEntry
import com.renbelia.laprdus.data.DictionaryType
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class DictionaryRepository(
    internal val directory: File,
    private val source: LegacyDictionaryMigrator,
    internal val logger: ErrorLogger,
) {
    /**
     * Held across addEntry's whole load, add and save, so two concurrent adds cannot read the same
     * file and lose one entry. loadDictionary and saveDictionary take no lock themselves.
     */
    internal val mutex = Mutex()
    internal val entriesState = MutableStateFlow<List<DictionaryEntry>>(emptyList())
    val entriesFlow = entriesState.asStateFlow()
    private val migrationState = MutableStateFlow<String?>(null)
    val migrationFlow = migrationState.asStateFlow()
    /**
     * Volatile, so a read on an IO thread in lookupWord or addEntry sees the latest assignment
     * made on any other thread.
     */
    @Volatile
    internal var currentType: DictionaryType = DictionaryType.MAIN
    suspend fun lookupWord(word: String): Result<LookupResult?> = withContext(Dispatchers.IO) {
        runCatching {
            val snapshot = entriesFlow.value
            val type = currentType
            val entries = snapshot
            // Searches only the in-memory snapshot, not the files, matching case-insensitively on
            // grapheme or phoneme. The first match wins, so among duplicates the earliest entry
            // decides. No match gives a successful null; a thrown exception gives a failed Result.
            val match = entries.firstOrNull {
                it.grapheme.equals(word, ignoreCase = true) || it.phoneme.equals(word, ignoreCase = true)
            } ?: return@runCatching null
            LookupResult(match.phoneme, type)
        }
    }
    suspend fun migrate(): MigrationResult {
        try {
            val outcome = source.attempt()
            // Any success clears an earlier failure message. A success with count 0 leaves version
            // unchanged.
            if (outcome is MigrationSuccess) migrationState.value = null
            if (outcome is MigrationSuccess && outcome.count > 0) {
                versionState.update { it + 1L }
            }
            return outcome
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (caught: Exception) {
            logger.warn("Dictionary migration failed; continuing with current dictionaries", caught)
            // Falls back to the exception's class name when it has no message, so migrationFlow is
            // non-null after every failure.
            migrationState.value = caught.message ?: caught::class.java.simpleName
            return FailureOutcome(caught)
        }
    }
    suspend fun loadDictionary(type: DictionaryType): Result<ArrayList<DictionaryEntry>?> = withContext(Dispatchers.IO) {
        runCatching {
            val file = File(directory, type.fileName)
            // A missing file is a successful null, not a failure. addEntry treats that null as an
            // empty list.
            if (!file.exists()) return@runCatching null
            @Suppress("UNCHECKED_CAST")
            ArrayList(SharedHelpers.fromJson(file.readText(), type) as List<DictionaryEntry>)
        }
    }
    fun saveDictionary(type: DictionaryType, entries: List<DictionaryEntry>) {
        // Writes on the caller's thread. The list is copied before it is serialised.
        SharedHelpers.writeText(File(directory, type.fileName), SharedHelpers.toJson(type, ArrayList(entries)))
        versionState.update { it + 1L }
    }
    suspend fun addEntry(entry: DictionaryEntry): Result<DictionaryEntry> = withContext(Dispatchers.IO) {
        runCatching {
            mutex.withLock {
                val current = loadDictionary(DictionaryType.MAIN).getOrThrow() ?: ArrayList()
                current.add(entry)
                saveDictionary(DictionaryType.MAIN, current)
                // The same list object that was just saved becomes the published state. When
                // another type is current, the in-memory list is left as it is.
                if (currentType == DictionaryType.MAIN) entriesState.value = current
                entry
            }
        }
    }
    companion object {
        // Bumped every time a dictionary file is rewritten.
        private val versionState = MutableStateFlow(0L)
        /**
         * Lives in the companion object, so a single counter is shared by every
         * DictionaryRepository instance.
         */
        val version: StateFlow<Long> = versionState.asStateFlow()
    }
}

/** The replacement [lookupWord] found and the dictionary type it came from. */
data class LookupResult(val replacement: String, val type: DictionaryType)
