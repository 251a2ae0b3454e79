/*
 * Holds one object reference, fixed at construction.
 */
package unnamed;

public final class ComponentHolder {
    public final Object delegate;

    public ComponentHolder(Object delegate) {
        this.delegate = delegate;
    }
}
