package unnamed;

/**
 * Holds one ComponentDelegate, fixed at construction and never replaced.
 */
public final class ComponentHolder {
    public final ComponentDelegate delegate;

    public ComponentHolder(ComponentDelegate delegate) {
        this.delegate = delegate;
    }
}
