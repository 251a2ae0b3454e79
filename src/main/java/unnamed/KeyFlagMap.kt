package unnamed

/** Dagger's LazyClassKeyMap: flags keyed by class name, looked up with the class. */
class KeyFlagMap(private val flags: Map<String, Boolean>) {
    operator fun get(modelClass: Class<*>): Boolean? = flags[modelClass.name]
}
