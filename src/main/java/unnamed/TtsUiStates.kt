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
