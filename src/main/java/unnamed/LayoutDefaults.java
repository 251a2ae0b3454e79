/*
 * Holds a shared constant index of zero, assigned once in a static initializer.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
