/*
 * Exposes one constant, DEFAULT_FLAGS, which the static initializer sets to 0.
 */
package unnamed;

public abstract class PointerConstants {
    public static final int DEFAULT_FLAGS;

    static {
        int flags = 0;

        for (int i = 0; i < 4; i++) {}

        DEFAULT_FLAGS = flags;
    }
}
