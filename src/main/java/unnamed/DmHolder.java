/*
 * Wraps a single object, fixed at construction in the source field.
 */
package unnamed;

public final class DmHolder {
    public final Object source;

    public DmHolder(Object source) {
        this.source = source;
    }
}
