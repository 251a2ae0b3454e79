package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Static holder the first commit calls: the real RoundedCornerShape(size.dp). */
object ShapeTokens {
    @JvmStatic
    fun of(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
