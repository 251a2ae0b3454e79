/*
 * Holds a target and a kind byte so that run() can later switch that target off; the owner passed
 * to the constructor is not stored.
 */
package unnamed;

public final class ActionRunner {
    public final byte kind;
    public final Object target;

    public ActionRunner(ActionOwner owner, Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        final byte kind = this.kind;
        final Object target = this.target;

        switch (kind) {
            default: {
                ((ToggleTarget) target).setActive(false);
                return;
            }
            // Kind 0 expects a TogglePair and turns off both of its halves.
            case 0: {
                final TogglePair pair = (TogglePair) target;
                pair.first.setEnabled(false);
                pair.second.setActive(false);
            }
        }
    }
}
