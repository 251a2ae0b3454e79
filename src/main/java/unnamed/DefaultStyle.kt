package unnamed

/**
 * The Kotlin object that TextDefaults holds. Its library counterpart is not identified, and no
 * first-commit code calls a member on it, so it is a plain object without behaviour.
 */
object DefaultStyle
