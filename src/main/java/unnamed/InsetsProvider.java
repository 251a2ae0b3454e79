package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/** Compose's WindowInsets under the name SidedWindowInsets implements. */
public interface InsetsProvider extends WindowInsets {
}
