package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * material3 Slider(value, onValueChange, modifier, onValueChangeFinished, colors, interactionSource,
 * steps, thumb, track, valueRange) in R8's shape (enabled pruned; colors left at their default).
 */
public final class SliderKt {
    private SliderKt() {
    }

    public static void Slider(float value, Function1 onValueChange, Modifier modifier, Function0 onValueChangeFinished, Object colors,
            MutableInteractionSource interactionSource, int steps, Function3 thumb, Function3 track, ClosedFloatingPointRange valueRange,
            Composer composer, int changed, int changed1) {
        SettingsBridges.slider(value, onValueChange, modifier, onValueChangeFinished, interactionSource, steps, thumb, track, valueRange, composer, 0);
    }
}
