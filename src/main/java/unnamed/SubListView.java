/*
 * Mutable list view over the part of backingList from offset up to, but not including, the end
 * index held in the size field. The size field stores that absolute end index, not a count. size()
 * returns it minus offset, and each insert or removal moves the end by the number of elements
 * changed. Every read and write goes straight to backingList, so changes made to it by other means
 * do not move the end. kind only selects the index-check helper and the SubListIterator variant;
 * otherwise every branch does the same thing.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, KMutableListMarker {

    /**
     * Kind 0 uses IndexChecks and iterator variant 0; any other kind uses SubListChecks and
     * variant 1.
     */
    public final byte kind;
    public final List backingList;
    /**
     * Backing index of the view's first element; it never changes.
     */
    public final int offset;
    /**
     * Absolute end index in backingList. For example, fromIndex 2 and toIndex 5 give a view of
     * three elements at backing indices 2 to 4.
     */
    public int size;

    /**
     * The range is not checked here; subList checks it before constructing a view.
     */
    public SubListView(List list, int fromIndex, int toIndex, byte kind) {
        this.kind = kind;
        this.backingList = list;
        this.offset = fromIndex;
        this.size = toIndex;
    }

    /**
     * Iteration starts at position 0 of the view.
     */
    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return new SubListIterator(this, 0, (byte) 0);
            default:
                return new SubListIterator(this, 0, (byte) 1);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (kind) {
            case 0:
                return new SubListIterator(this, 0, (byte) 0);
            default:
                return new SubListIterator(this, 0, (byte) 1);
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (kind) {
            case 0:
                return new SubListIterator(this, index, (byte) 0);
            default:
                return new SubListIterator(this, index, (byte) 1);
        }
    }

    /**
     * Appends at the view's end, which is backing index size. With offset 2 and size 5, the
     * element goes to backing index 5 and size becomes 6.
     */
    @Override
    public boolean add(Object element) {
        byte flg = kind;
        List list = backingList;

        switch (flg) {
            case 0:
                list.add(this.size++, element);
                return true;
            default:
                list.add(this.size++, element);
                return true;
        }
    }

    @Override
    public void add(int index, Object element) {
        byte kind = this.kind;
        int offset = this.offset;
        List backingList = this.backingList;
        // index is relative to the view and is shifted by offset into backingList.
        int targetIndex = index + offset;

        switch (kind) {
            case 0:
                backingList.add(targetIndex, element);
                size++;
                break;
            default:
                backingList.add(targetIndex, element);
                size++;
                break;
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        byte kind = this.kind;
        List backingList = this.backingList;

        switch (kind) {
            case 0:
                // The collection is inserted at the view's end. The result is true exactly when
                // the collection is non-empty.
                backingList.addAll(this.size, collection);
                this.size = collection.size() + this.size;
                return collection.size() > 0;
            default:
                backingList.addAll(this.size, collection);
                this.size = collection.size() + this.size;
                return collection.size() > 0;
        }
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        byte kind = this.kind;
        int offset = this.offset;
        List backingList = this.backingList;

        switch (kind) {
            case 0:
                // The insertion point is view-relative and shifted by offset, and the end moves by
                // the collection's size.
                backingList.addAll(index + offset, elements);
                this.size = elements.size() + this.size;
                return elements.size() > 0;
            default:
                backingList.addAll(index + offset, elements);
                this.size = elements.size() + this.size;
                return elements.size() > 0;
        }
    }

    @Override
    public void clear() {
        byte kind = this.kind;
        List backingList = this.backingList;
        int offset = this.offset;
        // Removal runs from the last index down to offset, so elements still waiting to be removed
        // do not shift. With offset 2 and size 5, backing indices 4, 3 and 2 are removed.
        int lastIndex = size - 1;

        switch (kind) {
            case 0:
                if (offset <= lastIndex) {
                    while (true) {
                        backingList.remove(lastIndex);
                        if (lastIndex == offset) break;
                        lastIndex--;
                    }
                }
                // An empty view has an end equal to its start.
                this.size = offset;
                break;
            default:
                if (offset <= lastIndex) {
                    while (true) {
                        backingList.remove(lastIndex);
                        if (lastIndex == offset) break;
                        lastIndex--;
                    }
                }
                this.size = offset;
                break;
        }
    }

    @Override
    public boolean contains(Object element) {
        byte kind = this.kind;
        List backingList = this.backingList;
        int offset = this.offset;

        switch (kind) {
            case 0:
                // Only backing indices offset to size minus 1 are compared, using
                // ObjectsUtil.areEqual.
                for (int i = offset; i < this.size; i++) {
                    if (ObjectsUtil.areEqual(backingList.get(i), element)) return true;
                }
                break;
            default:
                for (int i = offset; i < this.size; i++) {
                    if (ObjectsUtil.areEqual(backingList.get(i), element)) return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        byte kind = this.kind;

        switch (kind) {
            case 0:
                for (Object element : collection) {
                    // Each element is a separate linear scan of the view. An empty collection
                    // returns true.
                    if (!contains(element)) return false;
                }
                break;
            default:
                for (Object element : collection) {
                    if (!contains(element)) return false;
                }
                break;
        }
        return true;
    }

    @Override
    public Object get(int index) {
        byte kind = this.kind;
        int offset = this.offset;
        List backingList = this.backingList;

        switch (kind) {
            case 0:
                // The index is checked against this view before it is shifted into backingList.
                IndexChecks.checkElementIndex(index, this);
                return backingList.get(index + offset);
            default:
                SubListChecks.checkElementIndex(index, this);
                return backingList.get(index + offset);
        }
    }

    @Override
    public int indexOf(Object element) {
        byte kind = this.kind;
        int offset = this.offset;
        List backingList = this.backingList;

        switch (kind) {
            case 0:
                for (int i = offset; i < this.size; i++) {
                    // The returned position is view-relative. A match at backing index 4 with
                    // offset 2 returns 2.
                    if (ObjectsUtil.areEqual(backingList.get(i), element)) return i - offset;
                }
                break;
            default:
                for (int i = offset; i < this.size; i++) {
                    if (ObjectsUtil.areEqual(backingList.get(i), element)) return i - offset;
                }
                break;
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                // Empty when the end index equals the start index.
                return this.size == this.offset;
            default:
                return this.size == this.offset;
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        byte kind = this.kind;
        int offset = this.offset;
        List backingList = this.backingList;
        // The scan runs backward from backing index size minus 1, so the last match is found
        // first.
        int lastIndex = size - 1;

        switch (kind) {
            case 0:
                if (offset <= lastIndex) {
                    while (true) {
                        if (ObjectsUtil.areEqual(backingList.get(lastIndex), element)) return lastIndex - offset;
                        if (lastIndex == offset) break;
                        lastIndex--;
                    }
                }
                break;
            default:
                if (offset <= lastIndex) {
                    while (true) {
                        if (ObjectsUtil.areEqual(backingList.get(lastIndex), element)) return lastIndex - offset;
                        if (lastIndex == offset) break;
                        lastIndex--;
                    }
                }
                break;
        }
        return -1;
    }

    @Override
    public boolean remove(Object element) {
        byte kind = this.kind;
        int offset = this.offset;
        List backingList = this.backingList;

        switch (kind) {
            case 0:
                for (int i = offset; i < this.size; i++) {
                    if (ObjectsUtil.areEqual(backingList.get(i), element)) {
                        // Only the first match is removed, and the end moves back by one.
                        backingList.remove(i);
                        this.size--;
                        return true;
                    }
                }
                break;
            default:
                for (int i = offset; i < this.size; i++) {
                    if (ObjectsUtil.areEqual(backingList.get(i), element)) {
                        backingList.remove(i);
                        this.size--;
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public Object remove(int index) {
        byte kind = this.kind;
        int offset = this.offset;
        List backingList = this.backingList;

        switch (kind) {
            case 0: {
                IndexChecks.checkElementIndex(index, this);
                // After the checked removal the end shrinks by one, so later view elements keep
                // their view positions minus one.
                Object removed = backingList.remove(index + offset);
                this.size--;
                return removed;
            }
            default: {
                SubListChecks.checkElementIndex(index, this);
                Object removed = backingList.remove(index + offset);
                this.size--;
                return removed;
            }
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        byte kind = this.kind;

        switch (kind) {
            case 0: {
                int oldSize = this.size;
                for (Object element : collection) {
                    // Each element of the collection removes at most one occurrence. A value
                    // listed once but present twice in the view loses only one copy. The result
                    // reports whether the size changed.
                    remove(element);
                }
                return oldSize != this.size;
            }
            default: {
                int oldSize = this.size;
                for (Object element : collection) {
                    remove(element);
                }
                return oldSize != this.size;
            }
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        byte kind = this.kind;
        List backingList = this.backingList;
        int offset = this.offset;

        switch (kind) {
            case 0: {
                int oldSize = this.size;
                // Walking backward means a removal never shifts an element not yet visited. Each
                // dropped element moves the end back by one.
                int lastIndex = oldSize - 1;
                if (offset <= lastIndex) {
                    while (true) {
                        if (!collection.contains(backingList.get(lastIndex))) {
                            backingList.remove(lastIndex);
                            this.size--;
                        }
                        if (lastIndex == offset) break;
                        lastIndex--;
                    }
                }
                return oldSize != this.size;
            }
            default: {
                int oldSize = this.size;
                int lastIndex = oldSize - 1;
                if (offset <= lastIndex) {
                    while (true) {
                        if (!collection.contains(backingList.get(lastIndex))) {
                            backingList.remove(lastIndex);
                            this.size--;
                        }
                        if (lastIndex == offset) break;
                        lastIndex--;
                    }
                }
                return oldSize != this.size;
            }
        }
    }

    @Override
    public Object set(int index, Object element) {
        byte kind = this.kind;
        int offset = this.offset;
        List backingList = this.backingList;

        switch (kind) {
            case 0:
                IndexChecks.checkElementIndex(index, this);
                // set replaces an element in place and leaves the end unchanged.
                return backingList.set(index + offset, element);
            default:
                SubListChecks.checkElementIndex(index, this);
                return backingList.set(index + offset, element);
        }
    }

    @Override
    public int size() {
        int totalSize;
        int offset;
        switch (kind) {
            case 0:
                totalSize = this.size;
                offset = this.offset;
                break;
            default:
                totalSize = this.size;
                offset = this.offset;
                break;
        }
        // The count is the end index minus the start. For example, size 7 and offset 3 give 4.
        return totalSize - offset;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        byte kind = this.kind;

        switch (kind) {
            case 0:
                IndexChecks.checkRangeIndexes(this, fromIndex, toIndex);
                // The nested view wraps this view, not backingList. Its indices are relative to
                // this view, and its changes pass through this view's methods, so they move this
                // view's end as well.
                return new SubListView(this, fromIndex, toIndex, (byte) 0);
            default:
                SubListChecks.checkRangeIndexes(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, (byte) 1);
        }
    }

    @Override
    public Object[] toArray() {
        byte kind = this.kind;

        switch (kind) {
            case 0:
                // The array is built from this view's own elements through VoiceSettingsKt.
                return VoiceSettingsKt.toArray(this);
            default:
                return VoiceSettingsKt.toArray(this);
        }
    }

    @Override
    public Object[] toArray(Object[] array) {
        byte kind = this.kind;

        switch (kind) {
            case 0:
                return VoiceSettingsKt.toTypedArrayInto(this, array);
            default:
                return VoiceSettingsKt.toTypedArrayInto(this, array);
        }
    }
}
