package unnamed

/**
 * The data-class hashCode steps R8 outlined from TtsUiState.hashCode: each adds one field's hash to
 * the running hash and multiplies by [factor].
 */
object HashMix {
    @JvmStatic
    fun mixBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun mixString(hash: Int, factor: Int, value: String): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun mixFloat(value: Float, hash: Int, factor: Int): Int = (value.hashCode() + hash) * factor
}
