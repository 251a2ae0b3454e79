package com.renbelia.laprdus.tts

import unnamed.LanguageResolver

data class VoiceInfo(
    val id: String,
    val displayName: String,
    val languageCode: String,
    val gender: String,
    val age: String,
    val basePitch: Float,
    val baseVoiceId: String? = null,
    val isFormant: Boolean = false
) {
    /**
     * The native language this voice synthesises, looked up from
     * [languageCode]. Falls back to Croatian when the lookup finds nothing.
     */
    val nativeLanguage: String
        get() = LanguageResolver.normalize(languageCode) ?: "hr"

    /**
     * Reads the isFormant flag only; FORMANT_VOICE_IDS is not consulted.
     */
    val isFormantVoice: Boolean get() = isFormant
    /**
     * Only a base pitch of exactly 1.0f counts; any other value, however close, is not physical.
     */
    val isPhysicalVoice: Boolean get() = basePitch == 1.0f

    /** True for formant voices derived from a base voice. */
    val isSingingVoice: Boolean get() = isFormant && baseVoiceId != null

    companion object {
        private val SINGING_VOICE_IDS = setOf(
            "orguljas",
            "dalmacija_klapa",
            "trubac",
            "harmonikas",
            "sevdalija",
            "sazlija",
            "lika_velebit",
            "solunac",
            "sarajevo_bembasa",
            "becarac"
        )

        /**
         * Must stay below SINGING_VOICE_IDS, because companion properties initialise in
         * declaration order and the union would otherwise read a set not yet built. The result
         * holds the three listed ids plus all ten singing ids.
         */
        @JvmField
        val FORMANT_VOICE_IDS: Set<String> = setOf(
            "zvonko",
            "stojan",
            "mirsad"
        ) + SINGING_VOICE_IDS

        // Maps retired voice ids to their current successors.
        @JvmField
        val LEGACY_IDS: Map<String, String> = mapOf(
            "djed"    to "djedo",
            "dijete"  to "detence",
            "baka"    to "baba",
            "klapa"   to "dalmacija_klapa",
            "pjevac"  to "lika_velebit",
            "pevac"   to "solunac",
            "solist"  to "sarajevo_bembasa"
        )

        // Pitch range for recorded (physical) voices.
        @JvmField
        val RECORDED_RANGE: ClosedFloatingPointRange<Float> = 0.5f..2.0f

        // Pitch range for formant voices.
        @JvmField
        val FORMANT_RANGE: ClosedFloatingPointRange<Float> = 0.25f..4.0f

        /** The current id for a voice id: a retired id becomes its successor from [LEGACY_IDS]. */
        @JvmStatic
        fun normalizeId(id: String): String = LEGACY_IDS[id] ?: id

        /** [normalizeId] for an id that may be missing; null stays null. */
        @JvmStatic
        fun baseVoiceId(id: String?): String? = id?.let { normalizeId(it) }

        /**
         * The speed or pitch factor to speak with: the [stored] value when it is forced, otherwise
         * the stored value scaled by the [request]'s factor; kept inside the pitch range of the
         * voice [voiceName] (formant voices reach further than recorded ones).
         */
        @JvmStatic
        fun adjust(stored: Float, request: Float, force: Boolean, voiceName: String): Float {
            val factor = if (force) stored else stored * request
            val range = if (normalizeId(voiceName) in FORMANT_VOICE_IDS) FORMANT_RANGE else RECORDED_RANGE
            return factor.coerceIn(range)
        }
    }
}
