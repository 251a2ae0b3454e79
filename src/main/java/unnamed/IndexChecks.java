package unnamed;

import androidx.compose.runtime.collection.MutableVectorKt;

import java.util.List;

/** The Compose runtime's MutableVector.kt index checks (SubListView kind 0); Kotlin-internal, hence Java. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void checkElementIndex(int index, List list) {
        MutableVectorKt.checkIndex(list, index);
    }

    public static void checkRangeIndexes(List list, int fromIndex, int toIndex) {
        MutableVectorKt.checkSubIndex(list, fromIndex, toIndex);
    }
}
