@file:JvmName("TtsUiStates")

package unnamed

/**
 * The data-class copy R8 removed from TtsUiState (it kept only the static `copy$default`), which the
 * view model's Kotlin code calls with named arguments.
 */
fun TtsUiState.copy(
    isInitialized: Boolean = this.isInitialized,
    isPlaying: Boolean = this.isPlaying,
    inputText: String = this.inputText,
    selectedVoiceId: String = this.selectedVoiceId,
    language: String = this.language,
    availableVoices: List<*> = this.availableVoices,
    speed: Float = this.speed,
    pitch: Float = this.pitch,
    volume: Float = this.volume,
    error: String? = this.error,
    isLoading: Boolean = this.isLoading,
    showDefaultTtsDialog: Boolean = this.showDefaultTtsDialog,
    dontAskDefaultTtsChecked: Boolean = this.dontAskDefaultTtsChecked
): TtsUiState = TtsUiState(
    isInitialized, isPlaying, inputText, selectedVoiceId, language, availableVoices, speed, pitch, volume, error,
    isLoading, showDefaultTtsDialog, dontAskDefaultTtsChecked
)

/**
 * The copy VoiceSettingsObserver makes under its names: voiceName is the text to speak (the language's
 * sample text until the user enters one), voiceLocale the language, rate the speed.
 */
fun TtsUiState.copy(
    voiceName: String,
    selectedVoiceId: String,
    voiceLocale: String,
    rate: Float,
    pitch: Float,
    volume: Float
): TtsUiState = copy(
    inputText = voiceName, selectedVoiceId = selectedVoiceId, language = voiceLocale, speed = rate, pitch = pitch,
    volume = volume
)

val TtsUiState.voiceName: String get() = inputText
