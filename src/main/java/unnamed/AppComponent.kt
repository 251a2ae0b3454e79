package unnamed

import android.content.Context
import com.renbelia.laprdus.tts.LaprdusTTS

/**
 * The app-wide singletons (Hilt's singleton component), built once by LaprdusApplication: the
 * settings and dictionary repositories over the stores of [AppStores], and the speech engine.
 * Each is made on first use; the legacy moves run where the repositories start them.
 */
class AppComponent(val context: Context) {
    val voiceSettings: VoiceSettingsRepository by lazy { VoiceSettingsRepository.factory.get(context) }

    val dictionaryRepository: DictionaryRepository by lazy {
        DictionaryRepository(
            AppStores.getStorageDir(context),
            AppStores.getDictionaryStore(context),
            ErrorLogger("DictionaryRepository")
        )
    }

    val engine: LaprdusTTS by lazy { LaprdusTTS() }
}
