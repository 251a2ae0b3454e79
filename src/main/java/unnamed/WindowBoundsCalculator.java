package unnamed;

import android.content.ContextWrapper;

/** androidx.window's WindowMetricsCalculator (not a dependency) under its R8 name: the current window's metrics. */
public interface WindowBoundsCalculator {
    WindowBoundsCalculatorCompanion Companion = new WindowBoundsCalculatorCompanion();

    WindowMetricsInfo computeBounds(ContextWrapper context, DensityProvider densityProvider);
}
