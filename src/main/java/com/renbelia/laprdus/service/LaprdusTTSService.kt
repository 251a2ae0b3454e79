package com.renbelia.laprdus.service

import android.media.AudioFormat
import android.speech.tts.SynthesisCallback
import android.speech.tts.SynthesisRequest
import android.speech.tts.TextToSpeech
import android.speech.tts.TextToSpeechService
import android.util.Log
import com.renbelia.laprdus.tts.LaprdusTTS
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import unnamed.AppComponent
import unnamed.GeneratedComponentInterface
import unnamed.LanguageResolver
import unnamed.SynthesisTask
import unnamed.VoiceParams
import unnamed.VoiceSettingsRepository
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

/**
 * The TTS engine: speaks the framework's requests with the stored settings through [LaprdusTTS]
 * (SynthesisTask is the body of each request) and hands back 16-bit mono PCM.
 */
class LaprdusTTSService : TextToSpeechService() {
    /** The app's one engine, shared with the main screen; [LaprdusTTS.exclusive] keeps their uses apart. */
    private val engine by lazy { ((application as GeneratedComponentInterface).generatedComponent() as AppComponent).engine }
    private lateinit var settings: VoiceSettingsRepository

    /** The settings the loaded voice ([VoiceParams.name]) was set up from. */
    @JvmField
    var voiceConfig = VoiceParams()

    /** A configured voice that could not be loaded; SynthesisTask does not retry it. */
    @JvmField
    var currentVoice: String? = null

    /** The language the framework last loaded, as (language, country, variant) in ISO 3 codes. */
    private var loadedLanguage = arrayOf("hrv", "HRV", "")

    @Volatile
    private var stopped = false

    override fun onCreate() {
        settings = VoiceSettingsRepository.factory.get(this)
        voiceConfig = runBlocking { settings.fetchVoiceConfig() }
        if (!engine.initialize(voiceConfig.name)) Log.e(TAG, "Failed to load voice ${voiceConfig.name}")
        // The framework loads its default language while it is created, so the engine is ready first.
        super.onCreate()
    }

    fun hasVoice(name: String): Boolean = name.isNotBlank()

    fun switchVoice(name: String) {
        if (engine.initialize(name)) voiceConfig = voiceConfig.copy(name = name)
    }

    fun getLocale(): Locale = resources.configuration.locales[0]

    override fun onIsLanguageAvailable(lang: String?, country: String?, variant: String?): Int {
        val language = LanguageResolver.normalize(lang) ?: return TextToSpeech.LANG_NOT_SUPPORTED
        return if (country.equals(COUNTRIES[language], ignoreCase = true)) {
            TextToSpeech.LANG_COUNTRY_AVAILABLE
        } else {
            TextToSpeech.LANG_AVAILABLE
        }
    }

    override fun onGetLanguage(): Array<String> = loadedLanguage

    override fun onLoadLanguage(lang: String?, country: String?, variant: String?): Int {
        val available = onIsLanguageAvailable(lang, country, variant)
        LanguageResolver.normalize(lang)?.let { loadedLanguage = arrayOf(Locale(it).isO3Language, COUNTRIES.getValue(it), "") }
        return available
    }

    override fun onStop() {
        stopped = true
    }

    override fun onSynthesizeText(request: SynthesisRequest, callback: SynthesisCallback) {
        stopped = false
        val text = request.charSequenceText.toString()
        val samples = try {
            val params = runBlocking { settings.fetchVoiceConfig() }
            val ttsRef = Ref.ObjectRef<LaprdusTTS>().apply { element = engine }
            val localeRef = Ref.ObjectRef<String>()
            val timing = Ref.LongRef()
            // A single letter, as screen readers send when moving by character, is spelled.
            val spelled = text.trim().length == 1
            val task = SynthesisTask(params, this, request, ttsRef, localeRef, spelled, text, timing)
            (engine.exclusive { task.invoke() } as ShortArray).also {
                Log.d(TAG, "Synthesized ${it.size} samples in ${localeRef.element} in ${timing.element / 1_000_000} ms")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Synthesis failed", e)
            callback.error(TextToSpeech.ERROR_SYNTHESIS)
            return
        }
        callback.start(LaprdusTTS.SAMPLE_RATE, AudioFormat.ENCODING_PCM_16BIT, 1)
        val bytes = ByteBuffer.allocate(samples.size * Short.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN)
            .apply { asShortBuffer().put(samples) }.array()
        val chunk = callback.maxBufferSize
        var offset = 0
        while (offset < bytes.size && !stopped) {
            val length = minOf(chunk, bytes.size - offset)
            callback.audioAvailable(bytes, offset, length)
            offset += length
        }
        callback.done()
    }

    companion object {
        private const val TAG = "LaprdusTTSService"

        /** The country of each language's voice, as CheckVoiceDataActivity reports the voices. */
        private val COUNTRIES = mapOf("hr" to "HRV", "sr" to "SRB", "bs" to "BIH", "sl" to "SVN")
    }
}
