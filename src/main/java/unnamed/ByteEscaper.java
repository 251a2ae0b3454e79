package unnamed;

import java.lang.reflect.Method;

/** protobuf-lite's TextFormatEscaper (package-private in the library) under its first-commit name; only the member used. */
public final class ByteEscaper {
    private static final Method ESCAPE_BYTES = HiddenMembers.method(HiddenMembers.PROTOBUF + "TextFormatEscaper", "escapeBytes", byte[].class);

    private ByteEscaper() {
    }

    /** TextFormatEscaper.escapeBytes(bytes). */
    public static String escapeBytes(byte[] bytes) {
        return (String) HiddenMembers.call(ESCAPE_BYTES, null, (Object) bytes);
    }
}
