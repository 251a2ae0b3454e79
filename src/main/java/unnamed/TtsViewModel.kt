package unnamed

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renbelia.laprdus.R
import com.renbelia.laprdus.tts.LaprdusTTS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The main screen's view model ("TTSViewModel"): speaks text through the engine with the stored settings. */
class TtsViewModel(
    val context: Context,
    val engine: LaprdusTTS,
    val settings: VoiceSettingsRepository
) : ViewModel() {
    val uiState = MutableStateFlow(
        TtsUiState(false, false, "", "", "", emptyList<Any>(), 1.0f, 1.0f, 1.0f, null, true, false, false)
    )

    val player = AudioPlayer()

    /** What StateResetter stops: the audio output. */
    val repository: AudioPlayer get() = player

    /** True when the entered text is spoken; with no text entered the language's sample text is. */
    val forceLanguage: Boolean get() = uiState.value.inputText.isNotBlank()

    private var speaking: Job? = null

    /** VoiceSettingsObserver's names: the UI state and whether the entered text stays. */
    val voiceState: MutableStateFlow<TtsUiState> get() = uiState
    val keepVoiceName: Boolean get() = forceLanguage

    /** Loads [voiceId] into the engine; true when it loaded. */
    fun loadVoice(voiceId: String): Boolean = engine.exclusive { engine.initialize(voiceId) }

    init {
        viewModelScope.launch {
            // The dialog is decided first, so a loaded voice means the question was settled.
            if (!settings.dontAskDefaultTts.first() && !isDefaultEngine()) {
                uiState.update { it.copy(showDefaultTtsDialog = true) }
            }
            val voice = settings.fetchVoiceConfig().name
            val loaded = withContext(DispatcherHolder.background) { loadVoice(voice) }
            if (!loaded) Log.e("TTSViewModel", "Failed to load voice $voice")
            uiState.update {
                it.copy(
                    isInitialized = loaded,
                    error = if (loaded) it.error else context.getString(R.string.error_voice_failed),
                    isLoading = false
                )
            }
            // Later voice settings reach the screen through the first commit's observer.
            settings.voiceParams.collect(VoiceSettingsObserver(ObjectRefAny(), this@TtsViewModel, 6))
        }
    }

    private fun isDefaultEngine(): Boolean =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.TTS_DEFAULT_SYNTH) == context.packageName

    fun onTextChange(text: String) {
        uiState.update { it.copy(inputText = text) }
    }

    /** Speaks the entered text, or the language's sample text when none is entered. */
    fun speak() {
        speaking?.cancel()
        speaking = viewModelScope.launch { TtsSynthesisSuspend(this@TtsViewModel, uiState.value.inputText, 1)() }
    }

    fun stop() {
        speaking?.cancel()
        player.stop(true)
    }

    /** The ticked "don't ask again" is stored at once. */
    fun onDontAskChange(checked: Boolean) {
        uiState.update { it.copy(dontAskDefaultTtsChecked = checked) }
        viewModelScope.launch { settings.setDontAskDefaultTts(checked) }
    }

    /** Closes the default-engine dialog (stopping speech); [opened] tells whether the system settings were opened. */
    fun dismissDefaultTtsDialog(opened: Boolean) {
        viewModelScope.launch(block = StateResetter(this, null, if (opened) 1 else 0) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * Synthesises [text] in [language] with the speed, pitch and volume of [state]; the caller holds the engine
 * (TtsSpeakContinuation runs this under exclusive).
 */
fun LaprdusTTS.synthesize(text: String, language: String, state: TtsUiState): ShortArray {
    setLanguage(language)
    setSpeed(state.speed)
    setPitch(state.pitch)
    setVolume(state.volume)
    return synthesize(text)
}
