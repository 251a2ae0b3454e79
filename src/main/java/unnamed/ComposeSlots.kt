package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

private val slots = HashMap<Int, @Composable () -> Unit>()

/**
 * One of ComposeLambda's composable kinds as a `@Composable () -> Unit` slot, made once per kind and
 * wrapped the way the compiler's singletons wrap a composable lambda (its own restart group), so the
 * kind may skip. Compositions run on the main thread, the only caller.
 */
@Suppress("UNCHECKED_CAST")
fun composeSlot(kind: Int): @Composable () -> Unit = slots.getOrPut(kind) {
    composableLambdaInstance(kind, false, ComposeLambda(kind.toByte())) as @Composable () -> Unit
}

/** The screens' content lambdas run a composable body: the activities hand them to setContent as `(Composer, Int) -> Unit`. */
@Suppress("UNCHECKED_CAST")
fun screenContent(content: @Composable () -> Unit): (androidx.compose.runtime.Composer, Int) -> Unit =
    content as (androidx.compose.runtime.Composer, Int) -> Unit
