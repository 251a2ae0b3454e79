/*
 * STAND-IN for the native speech engine binding, which is not part of this source tree.
 * It has only the members the app calls. It computes 16-bit mono PCM from the text and the
 * language, speed, pitch and volume it was given: one tone per letter (vowels longer and louder),
 * silence for spaces and punctuation. It is not a speech synthesiser. The accent lexicon check
 * parses and validates the JSON for real.
 */
package com.renbelia.laprdus.tts

import org.json.JSONException
import org.json.JSONObject
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

class LaprdusTTS {
    private val lock = Any()
    private var voiceId: String? = null
    private var language = "hr"
    private var speed = 1.0f
    private var pitch = 1.0f
    private var volume = 1.0f

    fun isInitialized(): Boolean = voiceId != null

    /** The voice loaded last, null before one loaded. */
    val currentVoiceId: String? get() = voiceId

    /** Loads a voice; the stand-in knows every voice id that is not blank. */
    fun initialize(voiceId: String): Boolean {
        if (voiceId.isBlank()) return false
        this.voiceId = voiceId
        return true
    }

    fun setLanguage(language: String) {
        this.language = language
    }

    fun setSpeed(speed: Float) {
        this.speed = speed.coerceIn(MIN_FACTOR, MAX_FACTOR)
    }

    fun setPitch(pitch: Float) {
        this.pitch = pitch.coerceIn(MIN_FACTOR, MAX_FACTOR)
    }

    fun setVolume(volume: Float) {
        this.volume = volume.coerceIn(0f, MAX_FACTOR)
    }

    /** Runs [block] while no other caller uses the engine. */
    fun <T> exclusive(block: () -> T): T = synchronized(lock) { block() }

    fun synthesize(text: String): ShortArray = render(text, spelled = false)

    /** Speaks [text] letter by letter: each letter is a separate, longer sound followed by a pause. */
    fun synthesizeSpelled(text: String): ShortArray = render(text, spelled = true)

    private fun render(text: String, spelled: Boolean): ShortArray {
        val out = ArrayList<Short>()
        // Each language starts its intonation at a slightly different base frequency.
        val base = BASE_HZ + LANGUAGE_OFFSET_HZ * (LANGUAGES.indexOf(language).coerceAtLeast(0))
        var phase = 0.0
        for (c in text) {
            val letter = c.isLetterOrDigit()
            val vowel = c.lowercaseChar() in VOWELS
            var millis = when {
                letter && spelled -> LETTER_MS * 3
                vowel -> LETTER_MS * 1.5f
                letter -> LETTER_MS
                c.isWhitespace() -> PAUSE_MS
                else -> PAUSE_MS * 3
            }
            millis /= speed
            val count = (SAMPLE_RATE * millis / 1000f).roundToInt()
            if (!letter) {
                repeat(count) { out.add(0) }
                continue
            }
            val hz = (base + (c.lowercaseChar().code % 12) * 8f) * pitch
            val amplitude = Short.MAX_VALUE * (if (vowel) 0.5f else 0.3f) * volume
            for (i in 0 until count) {
                // Short fade in and out keeps the letters apart.
                val envelope = minOf(1f, i / 64f, (count - i) / 64f)
                phase += 2 * PI * hz / SAMPLE_RATE
                out.add((sin(phase) * amplitude * envelope).roundToInt().coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt()).toShort())
            }
            if (spelled) repeat((SAMPLE_RATE * PAUSE_MS * 2 / speed / 1000f).roundToInt()) { out.add(0) }
        }
        return out.toShortArray()
    }

    companion object {
        const val SAMPLE_RATE = 22050
        private const val BASE_HZ = 110f
        private const val LANGUAGE_OFFSET_HZ = 5f
        private const val LETTER_MS = 70f
        private const val PAUSE_MS = 60f
        private const val MIN_FACTOR = 0.1f
        private const val MAX_FACTOR = 4.0f
        private const val VOWELS = "aeiouàáâèéêìíîòóôùúûȁȃȅȇȉȋȍȏȕȗ"
        private val LANGUAGES = listOf("hr", "sr", "bs", "sl")

        /**
         * Checks an accent lexicon: `{"entries": [{"word" | "verb": "...", "language"?: "...",
         * "comment"?: "..."}]}`. Returns an error message, or null when the lexicon is valid.
         */
        @JvmStatic
        fun nativeCheckAccentLexicon(json: String): String? {
            val entries = try {
                JSONObject(json).optJSONArray("entries") ?: return "Lexicon has no \"entries\" array"
            } catch (e: JSONException) {
                return "Lexicon is not valid JSON: ${e.message}"
            }
            for (i in 0 until entries.length()) {
                val entry = entries.optJSONObject(i) ?: return "Entry ${i + 1} is not an object"
                val keys = listOf("word", "verb").filter { entry.has(it) }
                if (keys.size != 1) return "Entry ${i + 1} needs exactly one of \"word\" or \"verb\""
                val word = entry.optString(keys[0])
                if (word.isBlank()) return "Entry ${i + 1}: the word is empty"
                if (!word.all { it.isLetter() || Character.getType(it) == Character.NON_SPACING_MARK.toInt() || it == '\'' || it == '-' }) {
                    return "Entry ${i + 1}: \"$word\" is not a single word"
                }
                if (entry.has("language") && entry.optString("language") !in LANGUAGES) {
                    return "Entry ${i + 1}: unsupported language \"${entry.optString("language")}\""
                }
            }
            return null
        }
    }
}
