package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** R8 holder: closeFinally = kotlin.io's Closeable.closeFinally (Kotlin-internal, hence Java). */
public final class StreamCloser {
    private StreamCloser() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
