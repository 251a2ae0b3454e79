package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** R8's name for Kotlin's null-safe equality, kotlin.jvm.internal.Intrinsics.areEqual. */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
