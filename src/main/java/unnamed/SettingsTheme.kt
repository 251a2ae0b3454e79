package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * The theme values the settings rows read: the first commit keeps the colours as fields of a
 * colour scheme and names five text styles of its own; both come from MaterialTheme.
 */

/** The colours the settings rows use, from material3's colour scheme. */
class ColorScheme(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    /** The rows' background. */
    @JvmField val accent: Long = scheme.surface.value.toLong()
}

/** The text styles the settings rows use, from material3's typography. */
class Typographies(typography: androidx.compose.material3.Typography) {
    @JvmField val titleStyle: TextStyle = typography.bodyLarge
    @JvmField val subtitleStyle: TextStyle = typography.bodyMedium
    @JvmField val headerStyle: TextStyle = typography.titleSmall
    @JvmField val valueStyle: TextStyle = typography.labelLarge
    @JvmField val summaryStyle: TextStyle = typography.bodySmall
}

object ColorKeys {
    @JvmField
    val LocalColors: CompositionLocal<ColorScheme> =
        compositionLocalWithComputedDefaultOf { ColorScheme(MaterialTheme.LocalMaterialTheme.currentValue.colorScheme) }
}

object TypographyKeys {
    @JvmField
    val LocalTypography: CompositionLocal<Typographies> =
        compositionLocalWithComputedDefaultOf { Typographies(MaterialTheme.LocalMaterialTheme.currentValue.typography) }
}

object ColorPalette {
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
}

/** Composable singletons of the settings rows. */
object SettingsSingletons {
    @JvmField val none = composable { }
    @JvmField val restoreIcon = composable { Text("\u21BA") }
}
