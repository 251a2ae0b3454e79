package unnamed;

import androidx.compose.ui.layout.Ruler;
import java.lang.reflect.Field;

/**
 * compose-ui's package-private RulerTrackingMap as KeyedFloatTracker uses it: keys, values and
 * states are the map's own rulers, values and accessFlags arrays, so writes into them land in the
 * map; replaced arrays and the size go back with store().
 */
public final class KeyedFloatTable {
    private static final String MAP = "androidx.compose.ui.node.RulerTrackingMap";
    private static final Field RULERS = HiddenMembers.field(MAP, "rulers");
    private static final Field VALUES = HiddenMembers.field(MAP, "values");
    private static final Field ACCESS_FLAGS = HiddenMembers.field(MAP, "accessFlags");
    private static final Field SIZE = HiddenMembers.field(MAP, "size");

    final Object map;
    public Ruler[] keys;
    public float[] values;
    public byte[] states;
    public int size;

    public KeyedFloatTable() {
        this(HiddenMembers.create(HiddenMembers.constructor(MAP)));
    }

    KeyedFloatTable(Object map) {
        this.map = map;
        keys = (Ruler[]) HiddenMembers.read(RULERS, map);
        values = (float[]) HiddenMembers.read(VALUES, map);
        states = (byte[]) HiddenMembers.read(ACCESS_FLAGS, map);
        size = (Integer) HiddenMembers.read(SIZE, map);
    }

    void store() {
        HiddenMembers.write(RULERS, map, keys);
        HiddenMembers.write(VALUES, map, values);
        HiddenMembers.write(ACCESS_FLAGS, map, states);
        HiddenMembers.write(SIZE, map, size);
    }
}
