package unnamed;

/**
 * Holds the given DisposableItem and exposes it as received.
 */
public final class DelegateWrapper extends ItemHolder {

    public final DisposableItem delegate;

    public DelegateWrapper(DisposableItem disposableItem) {
       super();
       this.delegate = disposableItem;
    }

    public final DisposableItem getDelegate() {
       return this.delegate;
    }
 }
