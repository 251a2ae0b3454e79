/*
 * Gives every PlatformMagnifierFactory a default b that hands the factory and all magnifier
 * settings to MagnifierNodeNames.create and returns the magnifier it yields.
 */
package unnamed;

import android.view.View;
import androidx.compose.foundation.PlatformMagnifier;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.ui.unit.Density;

/** androidx.compose.foundation.PlatformMagnifierFactory under its shrunk name; b is its create. */
public interface gc1 extends PlatformMagnifierFactory {
    default PlatformMagnifier b(View view, boolean useTextDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, Density density, float initialZoom) {
        // Arguments go on in the order they arrive, with nothing checked or changed here.
        return MagnifierNodeNames.create(this, view, useTextDefault, size, cornerRadius, elevation, clippingEnabled, density, initialZoom);
    }
}
