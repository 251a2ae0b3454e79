/*
 * Passes value and velocity reads through to a FloatSource and records float values per Ruler key
 * in that source's KeyedFloatTable, creating the table on the first write.
 */
package unnamed;

import androidx.compose.ui.layout.Ruler;
import java.util.Arrays;

public final class KeyedFloatTracker implements FlowCollector
{
    public final FloatSource source;
    public boolean changed;
    public long lastA;
    public long lastB;
    
    public KeyedFloatTracker(final FloatSource source) {
        super();
        this.source = source;
        this.lastA = 9223372034707292159L;
        this.lastB = 0L;
    }
    
    public final void putValue(final Ruler key, final float value) {
        final FloatSource source = this.source;
        source.load();
        KeyedFloatTable table = source.table;
        if (table == null) {
            table = new KeyedFloatTable();
            source.table = table;
        }
        final int index = ArrayUtils.indexOf(table.keys, key);
        // A new key is appended with state 3 and the table is stored back; only this path calls
        // store.
        if (index < 0) {
            final int size = table.size;
            final Ruler[] keys = table.keys;
            if (size == keys.length) {
                // All three parallel arrays grow together so they keep the same length; for
                // example, a full table of 4 grows to 8.
                final int newCapacity = size << 1;
                table.keys = Arrays.copyOf(keys, newCapacity);
                table.values = Arrays.copyOf(table.values, newCapacity);
                table.states = Arrays.copyOf(table.states, newCapacity);
            }
            table.keys[size] = key;
            table.states[size] = 3;
            table.values[size] = value;
            ++table.size;
            source.store(table);
        }
        else {
            // Exact float comparison: an equal value only turns state 2 into 0 and leaves other
            // states alone, while NaN never matches and always counts as a change.
            if (table.values[index] == value) {
                if (table.states[index] == 2) {
                    table.states[index] = 0;
                }
                return;
            }
            // A changed value is written in place with state 1, without calling store.
            table.values[index] = value;
            table.states[index] = 1;
        }
    }
    
    @Override
    public final float getValue() {
        return this.source.getValue();
    }
    
    @Override
    public final float getVelocity() {
        return this.source.getVelocity();
    }
}
