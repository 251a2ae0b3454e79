package unnamed

/** R8 outlines of a data class's hashCode steps: add the field's hash, then multiply. */
object HashCodes {
    @JvmStatic fun mixString(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier
    @JvmStatic fun mixFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
    @JvmStatic fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
