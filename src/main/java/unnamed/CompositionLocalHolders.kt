package unnamed

import androidx.compose.ui.platform.LocalConfiguration

/* Composition locals under the holder names the first commit reads them from. */

object ConfigurationKey {
    @JvmField val configuration = LocalConfiguration
}

object AndroidLocals {
    @JvmField val CONFIGURATION = LocalConfiguration
}
