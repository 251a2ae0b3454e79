package unnamed

/** Static helper the first commit calls under this holder name: Kotlin's `==` (Intrinsics.areEqual). */
object StateFlowFactory {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
