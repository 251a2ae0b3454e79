package unnamed;

/**
 * Equality and hash both come from part. A null part makes equals and hashCode throw.
 */
public final class KeyWrapper implements CompositeKey {
    public final KeyPart part;

    public KeyWrapper(final KeyPart part) {
        this.part = part;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if (o instanceof KeyWrapper) {
            final KeyPart other = ((KeyWrapper) o).part;
            if (this.part.equals(other)) {
                b = true;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {

        // Equal parts always give equal hashes.
        return this.part.hashCode() * 31;
    }
}
