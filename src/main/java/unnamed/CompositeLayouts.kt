/*
 * Renders material3's AlertDialogContent for a caller that passes its slots as ComposableLambda
 * objects and its colours as packed Long values. The render method builds a composable lambda that
 * calls AlertDialogContent with no icon and the library's default tonal elevation. It then invokes
 * that lambda at once with the caller's composer and changed flags. The suppression at the top
 * lets it reach AlertDialogContent, which is internal to material3.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.AlertDialogContent
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** material3's AlertDialogContent as CompositeRenderer restarts it (R8 dropped the constant icon and elevation). */
object CompositeLayouts {
    /** Ten arguments and one `$changed` (R8 cut the second): run as a composable lambda on [composer]. */
    @JvmStatic
    fun render(
        buttons: ComposableLambda,
        modifier: Modifier,
        title: ComposableLambda,
        text: ComposableLambda,
        shape: Shape,
        containerColor: Long,
        buttonContentColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        composer: Composer,
        changed: Int
    ) {
        // Each Long holds a Color's packed bits, so toULong and the Color constructor give back
        // the same colour with no conversion.
        val content: @Composable () -> Unit = {
            AlertDialogContent(
                buttons = buttons as @Composable () -> Unit,
                modifier = modifier,
                icon = null,
                title = title as @Composable () -> Unit,
                text = text as @Composable () -> Unit,
                shape = shape,
                containerColor = Color(containerColor.toULong()),
                tonalElevation = AlertDialogDefaults.TonalElevation,
                buttonContentColor = Color(buttonContentColor.toULong()),
                iconContentColor = Color(iconContentColor.toULong()),
                titleContentColor = Color(titleContentColor.toULong()),
                textContentColor = Color(textContentColor.toULong())
            )
        }
        // A composable lambda runs as a function of the composer and changed flags, so this cast
        // calls it directly and passes changed through.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
