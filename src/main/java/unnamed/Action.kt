package unnamed

import androidx.compose.runtime.Composer

/**
 * The composable-lambda-like type SwitchFunction's default kind restarts: run(argument, composer,
 * changed). Unidentified; nothing in the tree builds that kind.
 */
fun interface Action {
    fun run(argument: Any?, composer: Composer, changed: Int)
}
