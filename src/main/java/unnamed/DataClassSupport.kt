package unnamed

/** R8 outline of a data class's hashCode step for an Int field. */
object DataClassSupport {
    @JvmStatic fun mixInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
