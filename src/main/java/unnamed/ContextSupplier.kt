package unnamed

import android.content.Context
import androidx.core.os.UserManagerCompat
import java.io.File

/**
 * The app's Context-capturing suppliers of the stores in [AppStores], one [kind] each:
 * 0 the settings DataStore file in device-protected storage, 1 the legacy settings file in
 * credential-protected storage, 2 and 4 whether the user has unlocked the device (so
 * credential-protected files can be read), 3 the legacy credential-protected dictionary directory.
 */
class ContextSupplier(private val context: Context, private val kind: Byte) : Callback0 {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> File(AppStores.getStorageDir(context), SETTINGS_FILE)
        1 -> File(context.filesDir, SETTINGS_FILE)
        3 -> context.filesDir
        else -> UserManagerCompat.isUserUnlocked(context)
    }

    companion object {
        const val SETTINGS_FILE = "datastore/laprdus_settings.preferences_pb"
    }
}
