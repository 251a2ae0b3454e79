package com.renbelia.laprdus.tts

/**
 * Stand-in for the voice list the native engine reports (not part of this tree): the voice ids
 * [VoiceInfo] knows (the three formant voices, the successors of the retired ids and the singing
 * voices), with plain display names and guessed gender and age. Not the engine's real data.
 */
object VoiceCatalog {
    @JvmField
    val voices: List<VoiceInfo> = listOf(
        VoiceInfo("zvonko", "Zvonko", "hr", "Male", "Adult", 1.0f, isFormant = true),
        VoiceInfo("stojan", "Stojan", "sr", "Male", "Adult", 1.0f, isFormant = true),
        VoiceInfo("mirsad", "Mirsad", "bs", "Male", "Adult", 1.0f, isFormant = true),
        VoiceInfo("djedo", "Djedo", "hr", "Male", "Senior", 0.85f),
        VoiceInfo("baba", "Baba", "hr", "Female", "Senior", 1.15f),
        VoiceInfo("detence", "Detence", "hr", "Male", "Child", 1.5f)
    ) + listOf("orguljas", "dalmacija_klapa", "trubac", "harmonikas", "sevdalija", "sazlija", "lika_velebit",
        "solunac", "sarajevo_bembasa", "becarac").map { id ->
        VoiceInfo(id, id.split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }, "hr", "Male", "Adult",
            1.0f, baseVoiceId = "zvonko", isFormant = true)
    }
}
