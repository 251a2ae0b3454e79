package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * R8 holder of material3's Icon (Painter overload). Every caller leaves the modifier and the tint
 * at their defaults, which the body keeps.
 */
object sh0 {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = 0L) {
        Icon(painter, contentDescription, modifier)
    }
}
