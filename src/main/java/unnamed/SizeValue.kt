package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** The first commit's name for a Dp corner size: the real CornerSize(size.dp) (DpCornerSize is private in the library). */
class SizeValue(size: Float) : CornerSize by CornerSize(size.dp)
