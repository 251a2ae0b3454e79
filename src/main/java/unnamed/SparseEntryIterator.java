/*
 * Mutable iterator over the values of an EntryGraph's sparse node array, in index order. index
 * points at the slot returned last and starts at -1. remove detaches that Destination from its
 * parent, marks its slot with the shared DELETED marker, flags the array as holding garbage and
 * steps index back one. canRemove allows a single remove after each next.
 */
package unnamed;

import java.util.Iterator;

public final class SparseEntryIterator implements Iterator, KMutableListMarker {

    public final EntryGraph entries;
    public boolean canRemove;
    public int index;

    public SparseEntryIterator(EntryGraph entriesHandler) {
        this.entries = entriesHandler;
        this.index = -1;
    }

    @Override
    public boolean hasNext() {
        SparseEntryArray spm = this.entries.nodes;

        return this.index + 1 < spm.size();
    }

    @Override
    public Object next() {
        // next moves index forward one before reading, so the first call reads slot 0.
        if (this.hasNext()) {
            this.canRemove = true;
            SparseEntryArray spm = this.entries.nodes;
            return (Destination) spm.valueAt(++this.index);
        }

        // Called when no element is left.
        CoroutineErrors.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        if (this.canRemove) {
            SparseEntryArray spm = this.entries.nodes;
            ((Destination) spm.valueAt(this.index)).setParent(null);
            int idx = this.index;
            Object[] values = SparseArrayInternals.values(spm);
            Object value = values[idx];
            Object deleted = CollectionMarkers.DELETED;
            // A slot that already holds DELETED is left as it is, and the garbage flag is not set
            // again.
            if (value != deleted) {
                values[idx] = deleted;
                SparseArrayInternals.setGarbage(spm, true);
            }
            // Stepping back makes the following next() read the same position again.
            --this.index;
            this.canRemove = false;
            return;
        }
        CoroutineErrors.illegalState("You must call next() before you can remove an element");
    }
}
