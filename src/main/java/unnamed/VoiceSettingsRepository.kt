/*
 * Keeps the TTS voice settings in a Preferences DataStore and turns them into VoiceParams, filling
 * every missing key with a fixed default. Writes go through one setter per key; each first runs
 * the legacy-settings migration on the IO dispatcher and then edits that single key. Reads either
 * take one snapshot (fetchVoiceConfig, load) or stream the store (dontAskDefaultTts, voiceParams),
 * and the streams also run the migration before their first emission on each new collection.
 * Factory.get lazily creates one process-wide instance under a lock.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renbelia.laprdus.tts.VoiceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * dataStore holds every value; settingsStore is used only for the migration in initialize;
 * localeProvider is used only as the language fallback in toVoiceParams.
 */
class VoiceSettingsRepository(
    val dataStore: DataStore<Preferences>,
    val settingsStore: SettingsStore,
    val localeProvider: LocaleProvider
) {
    /**
     * Starts at null; voiceState exposes it read-only, so outside code can observe it but not set
     * it.
     */
    private val voiceStateFlow = MutableStateFlow<Any?>(null)
    val voiceState: StateFlow<Any?> = voiceStateFlow.asStateFlow()

    val dontAskDefaultTts: Flow<Boolean>

    val voiceParams: Flow<VoiceParams>

    /**
     * dontAskDefaultTts and voiceParams have no initializer and get their only assignment here,
     * after preferencesFlow is built.
     */
    init {
        // Preferences are only emitted once the setup step has run.
        val preferencesFlow = flow {
            // The flow is cold, so every new collector runs initialize again and gets DataStore
            // data only once it returns.
            initialize()
            emitAll(dataStore.data)
        }
        // A store without the key emits false. DataStore emits the whole Preferences on each
        // change, so this also re-emits, with the same value, when an unrelated key is edited.
        dontAskDefaultTts = preferencesFlow.map { it[KEY_DONT_ASK_DEFAULT_TTS] ?: false }
        // VoiceSettingsObserver kind 5 is this map's collector.
        voiceParams = flow { preferencesFlow.collect(VoiceSettingsObserver(this@VoiceSettingsRepository, this, 5)) }
    }

    /**
     * Runs on every call, not only the first, since every setter, fetchVoiceConfig and each stream
     * collection call it. It switches to Dispatchers.IO so the migration doesn't run on the
     * caller's dispatcher, and suspends until it is done.
     */
    suspend fun initialize() {
        withContext(Dispatchers.IO) { settingsStore.migrateLegacySettings(this@VoiceSettingsRepository) }
    }

    /**
     * All setters follow this pattern: migrate first, then edit, which DataStore applies as an
     * atomic read-modify-write of one key and suspends until it is written. Values are stored as
     * given, without checking them against the companion ranges.
     */
    suspend fun setSpeed(value: Float) {
        initialize()
        dataStore.edit { it[KEY_SPEED] = value }
    }

    suspend fun setPitch(value: Float) {
        initialize()
        dataStore.edit { it[KEY_PITCH] = value }
    }

    suspend fun setVolume(value: Float) {
        initialize()
        dataStore.edit { it[KEY_VOLUME] = value }
    }

    suspend fun setVolumeBoost(value: Boolean) {
        initialize()
        dataStore.edit { it[KEY_VOLUME_BOOST] = value }
    }

    suspend fun setForceSpeed(value: Boolean) {
        initialize()
        dataStore.edit { it[KEY_FORCE_SPEED] = value }
    }

    suspend fun setForcePitch(value: Boolean) {
        initialize()
        dataStore.edit { it[KEY_FORCE_PITCH] = value }
    }

    suspend fun setForceVolume(value: Boolean) {
        initialize()
        dataStore.edit { it[KEY_FORCE_VOLUME] = value }
    }

    suspend fun setForceLanguage(value: Boolean) {
        initialize()
        dataStore.edit { it[KEY_FORCE_LANGUAGE] = value }
    }

    suspend fun setEmojiEnabled(value: Boolean) {
        initialize()
        dataStore.edit { it[KEY_EMOJI_ENABLED] = value }
    }

    suspend fun setInflectionLevel(value: Float) {
        initialize()
        dataStore.edit { it[KEY_INFLECTION_LEVEL] = value }
    }

    suspend fun setAcceleration(value: Float) {
        initialize()
        dataStore.edit { it[KEY_ACCELERATION] = value }
    }

    suspend fun setHeadSize(value: Int) {
        initialize()
        dataStore.edit { it[KEY_HEAD_SIZE] = value }
    }

    suspend fun setBreathiness(value: Int) {
        initialize()
        dataStore.edit { it[KEY_BREATHINESS] = value }
    }

    suspend fun setRoughness(value: Int) {
        initialize()
        dataStore.edit { it[KEY_ROUGHNESS] = value }
    }

    suspend fun setBrightness(value: Int) {
        initialize()
        dataStore.edit { it[KEY_BRIGHTNESS] = value }
    }

    suspend fun setSentencePause(value: Int) {
        initialize()
        dataStore.edit { it[KEY_SENTENCE_PAUSE] = value }
    }

    suspend fun setCommaPause(value: Int) {
        initialize()
        dataStore.edit { it[KEY_COMMA_PAUSE] = value }
    }

    suspend fun setNewlinePause(value: Int) {
        initialize()
        dataStore.edit { it[KEY_NEWLINE_PAUSE] = value }
    }

    suspend fun setNumberMode(value: Int) {
        initialize()
        dataStore.edit { it[KEY_NUMBER_MODE] = value }
    }

    suspend fun setSpellingSpeed(value: Int) {
        initialize()
        dataStore.edit { it[KEY_SPELLING_SPEED] = value }
    }

    /**
     * Any string is stored. toVoiceParams substitutes "sounds" only when the key is missing, not
     * when the stored text is unexpected.
     */
    suspend fun setSpellingMode(value: String) {
        initialize()
        dataStore.edit { it[KEY_SPELLING_MODE] = value }
    }

    suspend fun setDontAskDefaultTts(value: Boolean) {
        initialize()
        dataStore.edit { it[KEY_DONT_ASK_DEFAULT_TTS] = value }
    }

    suspend fun setUserDictionariesEnabled(value: Boolean) {
        initialize()
        dataStore.edit { it[KEY_USER_DICTIONARIES_ENABLED] = value }
    }

    /**
     * The id is stored raw; VoiceInfo.normalizeId is applied only when toVoiceParams reads it.
     */
    suspend fun setDefaultVoice(value: String) {
        initialize()
        dataStore.edit { it[KEY_DEFAULT_VOICE] = value }
    }

    suspend fun setLanguage(value: String) {
        // When normalize yields null, the method returns before initialize, so nothing is written
        // and the migration doesn't run.
        val resolved = LanguageResolver.normalize(value) ?: return
        initialize()
        dataStore.edit { it[KEY_LANGUAGE] = resolved }
    }

    /**
     * first() takes the current snapshot and stops collecting, so later edits are not reflected in
     * the returned value.
     */
    suspend fun fetchVoiceConfig(): VoiceParams {
        initialize()
        val preferences = dataStore.data.first()
        return toVoiceParams(preferences)
    }

    /** [fetchVoiceConfig] for a coroutine body that passes its own [continuation]. */
    fun load(continuation: Continuation<VoiceParams>): Any? =
        ::fetchVoiceConfig.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * A pure mapping with no store access. With empty preferences it gives normalizeId("zvonko"),
     * speed, pitch and volume 1.0, 100 ms for each pause, and userDictionariesEnabled true, the
     * only boolean that defaults to true. Language tries the stored value, then the device
     * locale's language, each through normalize, and uses "hr" when both yield null.
     */
    fun toVoiceParams(config: Preferences): VoiceParams {
        return VoiceParams(
            name = VoiceInfo.Companion.normalizeId(config[KEY_DEFAULT_VOICE] ?: "zvonko"),
            language = LanguageResolver.normalize(config[KEY_LANGUAGE])
                ?: LanguageResolver.normalize(localeProvider.current().language)
                ?: "hr",
            speed = config[KEY_SPEED] ?: 1.0f,
            pitch = config[KEY_PITCH] ?: 1.0f,
            volume = config[KEY_VOLUME] ?: 1.0f,
            volumeBoost = config[KEY_VOLUME_BOOST] ?: false,
            forceSpeed = config[KEY_FORCE_SPEED] ?: false,
            forcePitch = config[KEY_FORCE_PITCH] ?: false,
            forceVolume = config[KEY_FORCE_VOLUME] ?: false,
            forceLanguage = config[KEY_FORCE_LANGUAGE] ?: false,
            emojiEnabled = config[KEY_EMOJI_ENABLED] ?: false,
            inflectionLevel = config[KEY_INFLECTION_LEVEL] ?: 0.5f,
            acceleration = config[KEY_ACCELERATION] ?: 1.0f,
            headSize = config[KEY_HEAD_SIZE] ?: 50,
            breathiness = config[KEY_BREATHINESS] ?: 50,
            roughness = config[KEY_ROUGHNESS] ?: 50,
            brightness = config[KEY_BRIGHTNESS] ?: 50,
            sentencePauseMs = config[KEY_SENTENCE_PAUSE] ?: 100,
            commaPauseMs = config[KEY_COMMA_PAUSE] ?: 100,
            newlinePauseMs = config[KEY_NEWLINE_PAUSE] ?: 100,
            numberMode = config[KEY_NUMBER_MODE] ?: 0,
            spellingSpeed = config[KEY_SPELLING_SPEED] ?: 50,
            spellingMode = config[KEY_SPELLING_MODE] ?: "sounds",
            userDictionariesEnabled = config[KEY_USER_DICTIONARIES_ENABLED] ?: true
        )
    }

    /**
     * The key strings are the names values are saved under; renaming one leaves the old value
     * unread, so reads fall back to the default.
     */
    companion object {
        val KEY_DEFAULT_VOICE = stringPreferencesKey("default_voice")
        val KEY_LANGUAGE = stringPreferencesKey("language")
        val KEY_SPEED = floatPreferencesKey("speed")
        val KEY_PITCH = floatPreferencesKey("pitch")
        val KEY_VOLUME = floatPreferencesKey("volume")
        val KEY_VOLUME_BOOST = booleanPreferencesKey("volume_boost")
        val KEY_FORCE_SPEED = booleanPreferencesKey("force_speed")
        val KEY_FORCE_PITCH = booleanPreferencesKey("force_pitch")
        val KEY_FORCE_VOLUME = booleanPreferencesKey("force_volume")
        val KEY_FORCE_LANGUAGE = booleanPreferencesKey("force_language")
        val KEY_EMOJI_ENABLED = booleanPreferencesKey("emoji_enabled")
        val KEY_INFLECTION_LEVEL = floatPreferencesKey("inflection_level")
        val KEY_ACCELERATION = floatPreferencesKey("acceleration")
        val KEY_HEAD_SIZE = intPreferencesKey("head_size")
        val KEY_BREATHINESS = intPreferencesKey("breathiness")
        val KEY_ROUGHNESS = intPreferencesKey("roughness")
        val KEY_BRIGHTNESS = intPreferencesKey("brightness")
        val KEY_SENTENCE_PAUSE = intPreferencesKey("sentence_pause")
        val KEY_COMMA_PAUSE = intPreferencesKey("comma_pause")
        val KEY_NEWLINE_PAUSE = intPreferencesKey("newline_pause")
        val KEY_NUMBER_MODE = intPreferencesKey("number_mode")
        val KEY_SPELLING_SPEED = intPreferencesKey("spelling_speed")
        val KEY_SPELLING_MODE = stringPreferencesKey("spelling_mode")
        val KEY_DONT_ASK_DEFAULT_TTS = booleanPreferencesKey("dont_ask_default_tts")
        val KEY_USER_DICTIONARIES_ENABLED = booleanPreferencesKey("user_dictionaries_enabled")

        /**
         * Volatile so that a reference assigned inside Factory's lock is seen by other threads
         * that read it without the lock.
         */
        @Volatile
        var instance: VoiceSettingsRepository? = null

        /** The acceleration slider's range. */
        @JvmField
        val ACCELERATION_RANGE: BoundedFloatRange = FloatRange(0.5f, 2.0f)
        /**
         * Closed ranges: both ends are included, e.g. SPEED_RANGE accepts 0.5 and 3.0.
         * VOLUME_RANGE and PAUSE_RANGE are Int ranges.
         */
        val SPEED_RANGE = 0.5f..3.0f
        val PITCH_RANGE = 0.25f..4.0f
        val VOLUME_RANGE = 0..100
        val PAUSE_RANGE = 0..100

        /**
         * Exposes Factory through the companion, so factory.get(context) and Factory.get(context)
         * are the same call.
         */
        val factory = Factory

        /** The settings of an empty store. */
        val defaults = VoiceParams()
    }

    /** Hands out the process-wide repository over the app's stores ([AppStores]). */
    object Factory {
        /**
         * Double-checked locking: the fast path returns an existing instance without locking. If
         * two threads both see null, the first to take the lock creates and stores the repository,
         * and the second re-checks inside the lock and returns that same one.
         */
        fun get(context: Context): VoiceSettingsRepository = instance ?: synchronized(this) {
            instance ?: VoiceSettingsRepository(
                AppStores.getLaprdusStorage(context),
                AppStores.getSettingsStore(context),
                LocaleProvider()
            ).also { instance = it }
        }
    }
}
