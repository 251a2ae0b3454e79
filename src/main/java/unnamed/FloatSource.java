package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;
import java.lang.reflect.Field;

/**
 * The compose-ui LookaheadCapablePlaceable behind KeyedFloatTracker: its density and fontScale,
 * and its private ruler-value table (rulerValues), which KeyedFloatTracker reads as table after
 * load() and hands back with store().
 */
public final class FloatSource {
    private static final Field RULER_VALUES =
            HiddenMembers.field("androidx.compose.ui.node.LookaheadCapablePlaceable", "rulerValues");

    public final LookaheadCapablePlaceable placeable;
    public KeyedFloatTable table;

    public FloatSource(LookaheadCapablePlaceable placeable) {
        this.placeable = placeable;
    }

    public float getValue() {
        return placeable.getDensity();
    }

    public float getVelocity() {
        return placeable.getFontScale();
    }

    /** Points table at the placeable's current rulerValues (null while it has none). */
    public void load() {
        Object map = HiddenMembers.read(RULER_VALUES, placeable);
        table = map == null ? null : new KeyedFloatTable(map);
    }

    /** Writes the table's arrays and size into its RulerTrackingMap and sets it as rulerValues. */
    public void store(KeyedFloatTable table) {
        table.store();
        HiddenMembers.write(RULER_VALUES, placeable, table.map);
    }
}
