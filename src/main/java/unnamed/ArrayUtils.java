package unnamed;

import kotlin.collections.ArraysKt;

/** R8's holder for kotlin-stdlib array functions; each member calls the real one. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int indexOf(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }
}
