/*
 * Wraps one object as a key whose equality and hash follow that object's; part must be non-null,
 * because equals and hashCode call it directly.
 */
package unnamed;

public final class KeyWrapper {
    public final Object part;

    public KeyWrapper(final Object part) {
        this.part = part;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if (o instanceof KeyWrapper) {
            final Object other = ((KeyWrapper) o).part;
            if (this.part.equals(other)) {
                b = true;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {

        return this.part.hashCode() * 31;
    }
}
