/*
 * Holds one object, set at construction and returned by getParams.
 */
package unnamed;

public final class ParamsHolder {

    public final Object params;

    public ParamsHolder(Object params) {
        this.params = params;
    }

    public final Object getParams() {
        return this.params;
    }
}
