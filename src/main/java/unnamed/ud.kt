package unnamed

/** R8's throw outline holder under a shrunk name; only the member used. */
object ud {
    @JvmStatic
    fun k(message: String): Nothing = error(message)
}
