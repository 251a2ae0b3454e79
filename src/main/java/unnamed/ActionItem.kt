package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * R8 holder of material3's DropdownMenuItem(text, onClick) in R8's shape; the callers leave the modifier, icons and
 * the rest at their defaults, which the body keeps.
 */
object ActionItem {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun render(text: ComposableLambda, onClick: Callback0, modifier: Any?, flag: Boolean, leadingIcon: Any?, trailingIcon: Any?) {
        DropdownMenuItem(text = text as @Composable () -> Unit, onClick = { onClick.invoke() })
    }
}
