package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * The Density side of compose-ui's RulerScope as KeyedFloatTracker (a copy of
 * LookaheadCapablePlaceable.ResettableRulerScope) implements it: R8 named density getValue and
 * fontScale getVelocity. Not kotlinx's FlowCollector.
 */
public interface FlowCollector extends Density {
    float getValue();

    float getVelocity();

    @Override
    default float getDensity() {
        return getValue();
    }

    @Override
    default float getFontScale() {
        return getVelocity();
    }
}
