package unnamed

/**
 * The engine work that TtsSpeakContinuation's synthesis runs under LaprdusTTS.exclusive (R8 merged such
 * blocks into one class; kind 2, the only one used, synthesises [text] in [language] with the speed, pitch
 * and volume of [state]).
 */
class TtsExclusiveBlock(
    private val vm: TtsViewModel,
    private val text: String,
    private val state: TtsUiState,
    private val language: String,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> ShortArray {
    override fun invoke(): ShortArray = vm.engine.synthesize(text, language, state)
}
