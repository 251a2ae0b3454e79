/*
 * Applies semantics by passing the receiver to a stored od0 function, so callers supply the
 * semantics block.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ForwardingObserver extends qy0 implements ko1 {
    public final od0 delegate;

    public ForwardingObserver(od0 delegateFunc) {
        super();
        this.delegate = delegateFunc;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        this.delegate.invoke(receiver);
    }
}
