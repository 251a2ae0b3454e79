package unnamed

/** Hilt's ApplicationComponentManager: builds the app component on first request, once. */
class LazyComponentHolder(supplier: () -> Any) {
    private val component by lazy(supplier)

    fun generatedComponent(): Any = component
}
