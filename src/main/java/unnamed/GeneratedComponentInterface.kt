package unnamed

/** Hilt's GeneratedComponentManager: the application and the activities hand out their component. */
interface GeneratedComponentInterface {
    fun generatedComponent(): Any
}
