package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renbelia.laprdus.tts.VoiceCatalog
import com.renbelia.laprdus.tts.VoiceInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The settings view model's writes: each setter stores one setting through [repository]. */
abstract class BaseSettingsViewModel(val repository: VoiceSettingsRepository) : ViewModel() {
    fun setDefaultVoice(id: String) = write { repository.setDefaultVoice(id) }
    fun setLanguage(code: String) = write { repository.setLanguage(code) }
    fun setForceLanguage(value: Boolean) = write { repository.setForceLanguage(value) }

    /**
     * The language picked in the settings: the system's own language means "follow the system";
     * any other is kept as a forced language.
     */
    fun chooseLanguage(code: String) = write {
        repository.setForceLanguage(code != LanguageResolver.normalize(repository.localeProvider.current().language))
        repository.setLanguage(code)
    }
    fun setSpeed(value: Float) = writeFloat(value, 3)
    fun setPitch(value: Float) = writeFloat(value, 2)
    fun setVolume(value: Float) = writeFloat(value, 4)
    fun setVolumeBoost(value: Boolean) = write { repository.setVolumeBoost(value) }
    fun setInflectionLevel(value: Float) = writeFloat(value, 1)
    fun setAcceleration(value: Float) = writeFloat(value, 0)
    fun setHeadSize(value: Int) = write(DispatchTask(value, null, 0))
    fun setBreathiness(value: Int) = write(DispatchTask(value, null, 1))
    fun setRoughness(value: Int) = write(DispatchTask(value, null, 2))
    fun setBrightness(value: Int) = write(DispatchTask(value, null, 3))
    fun setLetterSounds(value: Boolean) = write { repository.setSpellingMode(if (value) SPELLING_SOUNDS else SPELLING_NAMES) }
    fun setSpellingSpeed(value: Int) = write(DispatchTask(value, null, 8))
    fun setNumberMode(value: Int) = write(DispatchTask(value, null, 7))
    fun setEmojiEnabled(value: Boolean) = write { repository.setEmojiEnabled(value) }
    fun setSentencePause(value: Int) = write(DispatchTask(value, null, 4))
    fun setCommaPause(value: Int) = write(DispatchTask(value, null, 5))
    fun setNewlinePause(value: Int) = write(DispatchTask(value, null, 6))
    fun setUserDictionariesEnabled(value: Boolean) = write { repository.setUserDictionariesEnabled(value) }

    /** One of the first commit's repository writes (DispatchTask kinds 0-8: the nine whole-number settings). */
    @Suppress("UNCHECKED_CAST")
    private fun write(task: DispatchTask) = write { (task as suspend (VoiceSettingsRepository) -> Unit)(repository) }

    protected fun write(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                onWriteFailed(e)
            }
        }
    }

    /** Stores a float setting through the first commit's lambda for it (FloatTransformCoroutine [kind]). */
    @Suppress("UNCHECKED_CAST")
    private fun writeFloat(value: Float, kind: Byte) = write {
        (FloatTransformCoroutine(value, null, kind) as suspend VoiceSettingsRepository.() -> Unit)(repository)
    }

    /** A write failed with [e]. */
    protected abstract fun onWriteFailed(e: Exception)

    companion object {
        const val SPELLING_SOUNDS = "sounds"
        const val SPELLING_NAMES = "names"
        const val NOMINAL_WPM = 150f
    }
}

/** The settings view model under the name the voice category's content keeps it by. */
interface SpeechSettingsModel

/** The settings view model the settings screen is given (the component creates this one). */
class SettingsScope(repository: VoiceSettingsRepository) : SettingsViewModel(repository)

/**
 * The settings screen's view model: shows the settings kept by [repository] as a [SettingsUiState]
 * and writes each change back through it ([BaseSettingsViewModel]). The screens get a [SettingsScope].
 */
open class SettingsViewModel(
    repository: VoiceSettingsRepository,
    voices: List<VoiceInfo> = VoiceCatalog.voices
) : BaseSettingsViewModel(repository), SpeechSettingsModel {
    private val stateFlow = MutableStateFlow(
        SettingsUiState(
            true, voices, VoiceParams().name, VoiceParams().language, 1f, 1f, 1f, false, false, false, false, false,
            false, 0.5f, 1f, 50, 50, 50, 50, NOMINAL_WPM, 100, 100, 100, 0, 50, true, true, null, null
        )
    )
    val state: StateFlow<SettingsUiState> = stateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            repository.voiceParams
                .catch { e -> stateFlow.update { it.with(storageError = e.message ?: e.toString()) } }
                .collect { params -> stateFlow.update { it.with(params) } }
        }
    }

    /** Called once the screen has shown [SettingsUiState.error]. */
    fun clearError() = stateFlow.update { it.with(error = null) }

    override fun onWriteFailed(e: Exception) = stateFlow.update { it.with(error = e.message ?: e.toString()) }

    private fun SettingsUiState.with(params: VoiceParams) = SettingsUiState(
        false, availableVoices, params.name, params.language, params.speed, params.pitch, params.volume,
        params.volumeBoost, params.forceSpeed, params.forcePitch, params.forceVolume, params.forceLanguage,
        params.emojiEnabled, params.inflectionLevel, params.acceleration, params.headSize, params.breathiness,
        params.roughness, params.brightness, nominalWpm, params.sentencePauseMs, params.commaPauseMs,
        params.newlinePauseMs, params.numberMode, params.spellingSpeed, params.spellingMode == SPELLING_SOUNDS,
        params.userDictionariesEnabled, error, storageError
    )

    private fun SettingsUiState.with(error: String? = this.error, storageError: String? = this.storageError) =
        SettingsUiState(
            isLoading, availableVoices, selectedVoiceId, language, speed, pitch, volume, volumeBoost, forceSpeed,
            forcePitch, forceVolume, forceLanguage, emojiEnabled, inflectionLevel, acceleration, headSize,
            breathiness, roughness, brightness, nominalWpm, sentencePause, commaPause, newlinePause, numberMode,
            spellingSpeed, letterSounds, userDictionariesEnabled, error, storageError
        )

}
