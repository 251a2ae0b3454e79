/*
 * Forwards each settings-row call unchanged to the matching SettingsItems composable; nothing is
 * reordered, checked or defaulted here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.ranges.ClosedFloatingPointRange;

/** VoiceSettingsContent's name for the settings rows of SettingsItems (same parameter lists). */
public final class VoiceSettingsContentItems {
    private VoiceSettingsContentItems() {
    }

    /**
     * The composer and the changed and defaults bitmasks follow Compose's calling convention and
     * only stay valid while both parameter lists keep one order.
     */
    public static void clickableRow(String title, Callback0 onClick, Modifier modifier, String subtitle, boolean enabled, boolean showArrow,
            Composer composer, int changed, int defaults) {
        SettingsItems.NavigationRow(title, onClick, modifier, subtitle, enabled, showArrow, composer, changed, defaults);
    }

    /**
     * No argument is checked here, so value is passed on even when it lies outside valueRange.
     */
    public static void sliderRow(String label, float value, ComposableFunction onValueChange, ClosedFloatingPointRange valueRange, float step,
            ComposableFunction valueDisplay, Modifier modifier, String subtitle, Float defaultValue, ComposableFunction valueDescription,
            String summary, boolean enabled, Composer composer, int changed, int defaults) {
        SettingsItems.SliderSetting(label, value, onValueChange, valueRange, step, valueDisplay, modifier, subtitle, defaultValue,
                valueDescription, summary, enabled, composer, changed, defaults);
    }

    /**
     * Unlike the navigation and slider rows, this takes no defaults mask, as ExpandableRow is
     * called without one.
     */
    public static void expandableRow(String title, boolean expanded, ComposableFunction onToggle, Modifier modifier, String subtitle,
            Composer composer, int changed) {
        SettingsItems.ExpandableRow(title, expanded, onToggle, modifier, subtitle, composer, changed);
    }

    /**
     * This also takes no defaults mask, so the caller gives every parameter.
     */
    public static void switchRow(String title, boolean checked, ComposableFunction onCheckedChange, Modifier modifier, String subtitle,
            boolean enabled, Composer composer, int changed) {
        SettingsItems.SwitchRow(title, checked, onCheckedChange, modifier, subtitle, enabled, composer, changed);
    }
}
