package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.buffer
import okio.source
import java.io.File

/**
 * Moves the settings an earlier version kept in credential-protected storage ([legacyFile]) into
 * [dataStore] in device-protected storage, once (MigrationRetryGate): settings already in
 * [dataStore] win over legacy ones, and the legacy file is deleted afterwards. The move waits
 * until [gate] says the legacy file can be read.
 */
class SettingsStore(
    private val legacyFile: Callback0,
    private val dataStore: DataStore<Preferences>,
    gate: Callback0,
    logger: ErrorLogger
) : MigrationRetryGate(gate, logger, Callback0 { System.nanoTime() }) {

    /** Runs the move unless it has already run; [repository] is the store's own repository. */
    suspend fun migrateLegacySettings(@Suppress("UNUSED_PARAMETER") repository: VoiceSettingsRepository) {
        attempt()
    }

    override suspend fun migrate(): MigrationResult {
        val legacy = legacyFile.invoke() as File
        if (!legacy.isFile) return MigrationResult.Failure.AlreadyMigrated
        val moved = legacy.source().buffer().use { PreferencesSerializer.readFrom(it) }
        dataStore.updateData { current -> moved.toMutablePreferences().apply { plusAssign(current) } }
        legacy.delete()
        return MigrationSuccess(moved.asMap().size)
    }
}
