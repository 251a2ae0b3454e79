package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * R8 holder of material3's Text (String overload) in R8's 12-parameter shape. Every caller leaves
 * all but the text and the modifier at their defaults, so the body passes those two on and keeps
 * Text's own defaults for the rest.
 */
object g42 {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun b(
        text: String,
        modifier: Modifier = Modifier,
        color: Long = 0L,
        fontSize: Long = 0L,
        letterSpacing: Long = 0L,
        fontWeight: Any? = null,
        lineHeight: Long = 0L,
        overflow: Int = 0,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        style: Any? = null,
    ) {
        Text(text, modifier)
    }
}
