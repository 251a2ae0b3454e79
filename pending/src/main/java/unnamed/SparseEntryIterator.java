package unnamed;

import java.util.Iterator;

/**
 * Iterates the values of entries.nodes in slot order and allows one remove after each next.
 */
public final class SparseEntryIterator implements Iterator, KMutableListMarker {

    public final EntryGraph entries;
    public boolean canRemove;
    public int index;

    public SparseEntryIterator(EntryGraph entriesHandler) {
        this.entries = entriesHandler;
        // Starts at -1 so the first next reads slot 0.
        this.index = -1;
    }

    @Override
    public boolean hasNext() {
        SparseEntryArray spm = this.entries.nodes;

        return this.index + 1 < spm.size();
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            this.canRemove = true;
            SparseEntryArray spm = this.entries.nodes;
            return (BackStackEntry) spm.valueAt(++this.index);
        }

        CoroutineErrors.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        if (this.canRemove) {
            SparseEntryArray spm = this.entries.nodes;
            ((BackStackEntry) spm.valueAt(this.index)).parent = null;
            // The slot is marked DELETED and the array is flagged as holding garbage instead of
            // being compacted here. The parent link is cleared first.
            int idx = this.index;
            Object[] values = spm.values;
            Object value = values[idx];
            Object deleted = CollectionMarkers.DELETED;
            if (value != deleted) {
                values[idx] = deleted;
                spm.hasGarbage = true;
            }
            // Stepping back makes the next call read the same slot position again.
            --this.index;
            this.canRemove = false;
            return;
        }
        CoroutineErrors.illegalState("You must call next() before you can remove an element");
    }
}
