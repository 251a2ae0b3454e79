package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(size.dp) for Java callers (the Dp overload's JVM name is mangled). */
object RoundedShapes {
    @JvmStatic
    fun of(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
