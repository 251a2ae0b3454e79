package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

/** protobuf-lite's Internal under its first-commit name; only the member used. */
public final class ByteArrays {
    public static final byte[] EMPTY = Internal.EMPTY_BYTE_ARRAY;

    private ByteArrays() {
    }
}
