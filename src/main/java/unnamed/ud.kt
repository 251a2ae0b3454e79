package unnamed

/** R8's throw outline holder under a shrunk name; only the member used. */
object ud {
    @JvmStatic
    fun k(message: String): Nothing = error(message)

    /**
     * R8's throw for a call it found no implementation for: SuspendTaskJob's
     * InfiniteAnimationPolicy.onInfiniteOperation (guess: the null-receiver NPE R8 emits there).
     */
    @JvmStatic
    fun o(): Unit = kotlin.jvm.internal.Intrinsics.throwJavaNpe()
}
