@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

/** R8 merged these throw outlines into one holder; each member throws what the real call site throws. */
object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = error(message)

    /** The end of a body that returns Nothing (the compiler's KotlinNothingValueException). */
    @JvmStatic
    fun nothing(): Nothing = throw KotlinNothingValueException()

    /** R8's `throw null` for a call on an interface the app has no implementation of. */
    @JvmStatic
    fun unexpected(): Nothing = throw NullPointerException()
}
