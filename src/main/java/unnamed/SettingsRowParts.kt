@file:Suppress("UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

/*
 * The parts of VoiceSettingsKt's two button rows (showSettingsToggle, showCategoryItem): a full-width
 * material3 Button with an icon and a label, its colours from the theme.
 */

/** The two colours of the toggle row's button, from material3's colour scheme. */
class SpacingValues(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
}

object LocalSpacing {
    @JvmField
    val colorScheme: CompositionLocal<SpacingValues> =
        compositionLocalWithComputedDefaultOf { SpacingValues(MaterialTheme.LocalMaterialTheme.currentValue.colorScheme) }
}

/** ButtonColors: container, content, disabled container, disabled content. */
class TextColors(
    @JvmField val checkedThumbColor: Long, @JvmField val checkedTrackColor: Long,
    @JvmField val uncheckedThumbColor: Long, @JvmField val uncheckedTrackColor: Long
)

/** ButtonDefaults: its button colours over [SpacingValues]. */
object TextFieldDefaults {
    /** The first commit keeps ButtonDefaults' instance under this name; the rows only read it. */
    @JvmField val defaults: Migrator? = null

    @JvmStatic fun colorsFor(colors: SpacingValues) = TextColors(colors.primary, colors.onPrimary, colors.primary, colors.onPrimary)
}

/** Kind 5: the row's semantics, labelled [label]. */
class Lambda5(private val label: String, kind: Byte) : ComposableFunction {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = label
        return Unit
    }
}

/** Kind 6: the button's own semantics cleared (the row carries them). */
class Lambda6(kind: Byte) : ComposableFunction {
    override fun invoke(receiver: Any?): Any? = Unit
}

/** The button's content: the icon [iconRes] and [label]. */
class IconLabelContent(iconRes: Int, label: String, kind: Byte) : (Any?, Composer, Int) -> Unit by ({ _: Any?, composer: Composer, changed: Int ->
    composable {
        Icon(painterResource(iconRes), null, Modifier)
        Spacer(Modifier.width(ButtonDefaults.IconSpacing))
        Text(label)
    }.invoke(composer, changed)
})

object ListUtils {
    @JvmStatic fun firstOrNull(list: List<*>) = list.firstOrNull()
}

object Invariants {
    @JvmStatic fun throwIllegalState(message: String): Nothing = error(message)
}

object ArgumentChecks {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object Reflection {
    @JvmStatic fun kotlinClass(type: Class<*>) = type.kotlin
}
