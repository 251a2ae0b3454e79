package unnamed

/**
 * The stored voice and speech settings as one snapshot (VoiceSettingsRepository.toVoiceParams).
 * Every field has the repository's default, so `VoiceParams()` is the settings of an empty store.
 */
data class VoiceParams(
    @JvmField val name: String = "zvonko",
    @JvmField val language: String = "hr",
    @JvmField val speed: Float = 1.0f,
    @JvmField val pitch: Float = 1.0f,
    @JvmField val volume: Float = 1.0f,
    @JvmField val volumeBoost: Boolean = false,
    @JvmField val forceSpeed: Boolean = false,
    @JvmField val forcePitch: Boolean = false,
    @JvmField val forceVolume: Boolean = false,
    @JvmField val forceLanguage: Boolean = false,
    @JvmField val emojiEnabled: Boolean = false,
    @JvmField val inflectionLevel: Float = 0.5f,
    @JvmField val acceleration: Float = 1.0f,
    @JvmField val headSize: Int = 50,
    @JvmField val breathiness: Int = 50,
    @JvmField val roughness: Int = 50,
    @JvmField val brightness: Int = 50,
    @JvmField val sentencePauseMs: Int = 100,
    @JvmField val commaPauseMs: Int = 100,
    @JvmField val newlinePauseMs: Int = 100,
    @JvmField val numberMode: Int = 0,
    @JvmField val spellingSpeed: Int = 50,
    @JvmField val spellingMode: String = "sounds",
    @JvmField val userDictionariesEnabled: Boolean = true
)
