package unnamed

/** R8 merged these library functions into one holder; each member calls the real one. */
object ArrayListUtils {
    @JvmStatic
    fun <T> arrayListOf(elements: Array<T>): ArrayList<T> = kotlin.collections.arrayListOf(*elements)
}
