/*
 * Forwards every slider argument unchanged and in the same order to SliderKt.Slider, including the
 * Composer and both change-flag words. A caller that holds only this class can therefore draw the
 * settings slider, and Compose can restart it through the same entry point.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

/** R8's other name for the settings slider (SliderKt.Slider), called again by its restart lambda. */
public final class SettingsComposables {
    /**
     * The private constructor leaves the static method as the class's only use.
     */
    private SettingsComposables() {
    }

    public static void content(float value, Function1 onValueChange, Modifier modifier, Function0 onValueChangeFinished, Object colors,
            MutableInteractionSource interactionSource, int steps, Function3 thumb, Function3 track, ClosedFloatingPointRange valueRange,
            Composer composer, int changed, int changed1) {
        SliderKt.Slider(value, onValueChange, modifier, onValueChangeFinished, colors, interactionSource, steps, thumb, track, valueRange, composer, changed, changed1);
    }
}
