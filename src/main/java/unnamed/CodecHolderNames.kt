package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/*
 * CodecHolder is compose-ui's `LocalTextInputService = staticCompositionLocalOf { null }` (guess):
 * its factory is kind 6 of R8's merged composition-local defaults (CompositionLocalDefault), one of
 * the two `{ null }` kinds that sit between LocalProvidableLocaleList (5) and LocalTextToolbar (8),
 * where CompositionLocals.kt declares LocalTextInputService and LocalSoftwareKeyboardController.
 */

/** staticCompositionLocalOf(defaultFactory): holds the real composition local. [kind] is R8's merged-class id. */
class Codec(defaultFactory: () -> Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) {
    @JvmField
    val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(defaultFactory)
}
