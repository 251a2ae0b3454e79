package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/** Replaces a settings file that cannot be read with empty settings, after logging it. */
class EmptySettingsOnCorruption(
    private val logger: ErrorLogger
) : (CorruptionException) -> Preferences {
    override fun invoke(error: CorruptionException): Preferences {
        logger.error("Settings file is corrupt; starting with default settings", error)
        return emptyPreferences()
    }
}
