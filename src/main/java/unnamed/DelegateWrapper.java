/*
 * Holds one object, set at construction and read back through getDelegate; the field is final and
 * never reassigned.
 */
package unnamed;

public final class DelegateWrapper {

    public final Object delegate;

    public DelegateWrapper(Object disposableItem) {
       super();
       this.delegate = disposableItem;
    }

    public final Object getDelegate() {
       return this.delegate;
    }
 }
