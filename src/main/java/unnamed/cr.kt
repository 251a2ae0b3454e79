/*
 * Each function wraps a raw Long in the inline Constraints class and reads one property from it.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

/** R8 holder of compose-ui-unit's Constraints accessors on the packed value. */
object cr {
    /**
     * True when minHeight equals maxHeight; for example, bounds packed from (0, 100, 50, 50) give
     * true.
     */
    @JvmStatic fun e(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight

    @JvmStatic fun f(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    /**
     * An unbounded maximum comes back as Constraints.Infinity.
     */
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
}
