/*
 * Builds and applies Constraints in their packed Long form: each function wraps the Long, calls
 * the Constraints function and unwraps the result.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** R8 holder of compose-ui-unit's ConstraintsKt functions on packed values. */
object dr {
    /**
     * Packs four bounds into one Long; Constraints rejects a max below its min, so (10, 5, 0, 0)
     * throws.
     */
    @JvmStatic
    fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /**
     * Clamps each of other's bounds into constraints: (0,100,0,100) applied to (50,200,0,10) gives
     * (50,100,0,10).
     */
    @JvmStatic fun e(constraints: Long, other: Long): Long = Constraints(constraints).constrain(Constraints(other)).value

    @JvmStatic fun f(constraints: Long, height: Int): Int = Constraints(constraints).constrainHeight(height)

    @JvmStatic fun g(constraints: Long, width: Int): Int = Constraints(constraints).constrainWidth(width)
}
