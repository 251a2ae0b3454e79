package unnamed;

import android.content.ContextWrapper;

/** androidx.window's WindowMetricsCalculator under its R8 name: the current window's metrics (SharedHelpers holds R8's copy of WindowMetricsCalculatorCompat; nothing calls it). */
public interface WindowBoundsCalculator {
    WindowBoundsCalculatorCompanion Companion = new WindowBoundsCalculatorCompanion();

    WindowMetricsInfo computeBounds(ContextWrapper context, DensityProvider densityProvider);
}
