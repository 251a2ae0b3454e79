package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.renbelia.laprdus.tts.LaprdusTTS

/** The main screen's view model ("TTSViewModel"): speaks text through the engine with the stored settings. */
class TtsViewModel(
    val context: Context,
    val engine: LaprdusTTS,
    val settings: VoiceSettingsRepository
) : ViewModel()
