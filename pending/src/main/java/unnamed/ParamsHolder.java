package unnamed;

/**
 * Exposes the Params given at construction. The reference never changes.
 */
public final class ParamsHolder implements ParamsContract {

    public final Params params;

    public ParamsHolder(Params params) {
        this.params = params;
    }

    public final Params getParams() {
        return this.params;
    }
}
