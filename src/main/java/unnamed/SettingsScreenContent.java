/*
 * Stores the arguments of one SettingsComposables.content call. invoke takes a Composer and an
 * Integer, rebuilds the two changed-flag words and replays that call with the stored values, then
 * returns Unit.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class SettingsScreenContent implements SuspendFunction2 {
    public final float strokeWidth;
    public final ComposableFunction colorScheme;
    public final Modifier shapes;
    public final Callback0 typography;
    public final SliderColors motion;
    public final Migrator layout;
    public final int index;
    public final ComposableLambda onClick;
    public final ComposableLambda onLongClick;
    public final DismissHandler onDismiss;
    public final int flags;
    public final int mask;

    /**
     * Each argument is stored as given; several field names differ from their parameter names, so
     * match them by position against the argument list of content.
     */
    public SettingsScreenContent(final float strokeWidth, final ComposableFunction composableFunction, final Modifier transformer, final Callback0 callback0, final SliderColors motion, final Migrator layout, final int index, final ComposableLambda onClick, final ComposableLambda onLongClick, final DismissHandler onDismiss, final int flags, final int mask) {
        this.strokeWidth = strokeWidth;
        this.colorScheme = composableFunction;
        this.shapes = transformer;
        this.typography = callback0;
        this.motion = motion;
        this.layout = layout;
        this.index = index;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o must be a Composer and o2 an Integer; a wrong type throws ClassCastException, and a
        // null o2 throws on the getClass call below.
        final Composer coroutineScope = (Composer)o;
        ((Integer)o2).getClass();
        // flags gets its lowest bit set before updateChangedFlags, while mask goes through
        // unchanged.
        final int changed = ComposeUtils.updateChangedFlags(this.flags | 0x1);
        final int changed2 = ComposeUtils.updateChangedFlags(this.mask);
        SettingsComposables.content(this.strokeWidth, this.colorScheme, this.shapes, this.typography, this.motion, this.layout, this.index, this.onClick, this.onLongClick, this.onDismiss, coroutineScope, changed, changed2);
        return Unit.INSTANCE;
    }
}
