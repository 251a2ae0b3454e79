@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * compose-ui's LayoutModifierNode under its shrunk name. Its implementers name measure e (with the
 * packed constraints) and the intrinsics D / p (min / max height) and S / f (min / max width);
 * the real methods call them.
 */
interface no0 : LayoutModifierNode {
    fun e(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    fun D(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int

    fun p(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int

    fun S(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int

    fun f(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        e(this, measurable, constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        D(this, measurable, width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        p(this, measurable, width)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        S(this, measurable, height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        f(this, measurable, height)
}
