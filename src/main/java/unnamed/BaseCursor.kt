@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.LayoutModifierNodeCoordinator
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.Constraints

/**
 * compose-ui's LookaheadDelegate under the member names DelegatingCursor (the lookahead delegate of a
 * layout-modifier coordinator) overrides and calls: seek = measure, writeTo = calculateAlignmentLine,
 * the four step queries = the intrinsic sizes (which R8 name stands for which size is not known; the
 * same mapping is used for the layout modifier node's side, so each query reaches the matching one).
 */
abstract class BaseCursor(coordinator: NodeCoordinator) : LookaheadDelegate(coordinator) {
    abstract fun getPrevStep(height: Int): Int

    abstract fun getNextStep(height: Int): Int

    abstract fun getLastStep(width: Int): Int

    abstract fun getStepCount(width: Int): Int

    abstract fun seek(constraints: Long): Placeable

    abstract fun writeTo(alignmentLine: AlignmentLine): Int

    final override fun minIntrinsicWidth(height: Int): Int = getPrevStep(height)

    final override fun maxIntrinsicWidth(height: Int): Int = getNextStep(height)

    final override fun minIntrinsicHeight(width: Int): Int = getLastStep(width)

    final override fun maxIntrinsicHeight(width: Int): Int = getStepCount(width)

    final override fun measure(constraints: Constraints): Placeable = seek(constraints.value)

    final override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int = writeTo(alignmentLine)

    fun checkPosition(constraints: Long) {
        measurementConstraints = Constraints(constraints)
    }

    fun setResult(result: MeasureResult) {
        HiddenMembers.call(setMeasureResult, this, result)
    }

    /** The outer coordinator keeps the constraints its lookahead delegate was measured with. */
    fun keepLookaheadConstraints(outer: LayoutModifierNodeCoordinator, constraints: Long) {
        outer.lookaheadConstraints = Constraints(constraints)
    }

    fun measureWith(node: LayoutModifierNode, measurable: LookaheadDelegate, constraints: Long): MeasureResult =
        with(node) { measure(measurable, Constraints(constraints)) }

    fun alignmentLineOfChild(alignmentLine: AlignmentLine): Int =
        HiddenMembers.call(calculateAlignmentAndPlaceChildAsNeeded, null, this, alignmentLine) as Int

    private companion object {
        val setMeasureResult = HiddenMembers.method(
            LookaheadDelegate::class.java.name,
            "set_measureResult",
            MeasureResult::class.java,
        )
        val calculateAlignmentAndPlaceChildAsNeeded = HiddenMembers.method(
            "androidx.compose.ui.node.LayoutModifierNodeCoordinatorKt",
            "calculateAlignmentAndPlaceChildAsNeeded",
            Class.forName("androidx.compose.ui.node.LookaheadCapablePlaceable"),
            AlignmentLine::class.java,
        )
    }
}
