/*
 * Provides a single shared instance in b, and the class has no other state.
 */
package unnamed;

public final class wt {
    public static final wt b = new wt();
}
