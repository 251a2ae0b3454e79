/*
 * Load, upsert and delete dictionary entries on a DictionaryRepository, each serialized through
 * the repository's mutex and each running migrate() first. loadEntries records the chosen type in
 * currentType and fills entriesState from that type's file. The write operations build a new list
 * from entriesState, persist it with saveDictionary for currentType, then publish it, so they act
 * on whatever type the last load selected.
 */
package unnamed

import com.renbelia.laprdus.data.DictionaryEntry
import com.renbelia.laprdus.data.DictionaryType
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

suspend fun DictionaryRepository.deleteEntry(id: String): Result<Unit> =
    mutex.withLock {
        try {
            migrate()
            val updatedEntries =
                entriesState.value.filterNot { it.id == id }
            // Saving before assigning entriesState means a failed write leaves the cached list
            // untouched.
            saveDictionary(currentType, updatedEntries)
            entriesState.value = updatedEntries
            Result.success(Unit)
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so it propagates instead of becoming a failure result.
            throw cancellation
        } catch (error: Exception) {
            logger.error("Failed to delete dictionary entry", error)
            Result.failure(error)
        }
    }

suspend fun DictionaryRepository.loadEntries(
    type: DictionaryType,
): Result<List<DictionaryEntry>> =
    mutex.withLock {
        // Set before the file check, so even a missing or unreadable file switches later writes to
        // this type.
        currentType = type
        // Outside the try, so an exception here propagates rather than returning Result.failure.
        migrate()
        val file = File(directory, type.fileName)
        if (!file.exists()) {
            entriesState.value = emptyList()
            Result.success(emptyList())
        } else {
            try {
                val entries =
                    @Suppress("UNCHECKED_CAST")
                    (SharedHelpers.fromJson(file.readText(), type) as List<DictionaryEntry>)
                entriesState.value = entries
                Result.success(entries)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Exception) {
                logger.warn("Failed to load dictionary ${type.fileName}", error)
                // After a failed read the cache is empty, so a later saveEntry writes only the new
                // entry.
                entriesState.value = emptyList()
                Result.failure(error)
            }
        }
    }

suspend fun DictionaryRepository.saveEntry(
    entry: DictionaryEntry,
): Result<Unit> =
    mutex.withLock {
        try {
            migrate()
            val updatedEntries =
                entriesState.value.toMutableList()
            val existingIndex =
                updatedEntries.indexOfFirst { it.id == entry.id }

            // With [a, b], saving b' with b's id replaces index 1 in place; a new id c appends,
            // giving [a, b, c].
            if (existingIndex >= 0) {
                updatedEntries[existingIndex] = entry
            } else {
                updatedEntries.add(entry)
            }

            saveDictionary(currentType, updatedEntries)
            entriesState.value = updatedEntries
            Result.success(Unit)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            logger.error("Failed to save dictionary entry", error)
            Result.failure(error)
        }
    }
