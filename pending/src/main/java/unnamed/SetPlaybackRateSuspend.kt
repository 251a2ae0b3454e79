package unnamed

/**
 * Rate and block are fixed at construction and reused on every call.
 */
class SetPlaybackRateSuspend(
    private val host: cl,
    private val rate: Float,
    private val block: SpeedSetter,
) {
    suspend operator fun invoke() {
        host.animatedValue.animateToValue(this.rate, this.block)
    }
}
