/*
 * Exposes each Lifecycle.Event constant as a static field holding the library's own enum instance,
 * plus that enum's values() array.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/** The constants of androidx.lifecycle.Lifecycle.Event under the first commit's name. */
public final class LifecycleEvent {
    public static final Lifecycle.Event ON_CREATE = Lifecycle.Event.ON_CREATE;
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
    public static final Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;
    public static final Lifecycle.Event ON_ANY = Lifecycle.Event.ON_ANY;

    private LifecycleEvent() {
    }

    /**
     * Java's enum values() returns a fresh array on every call, so callers may modify it without
     * affecting the constants above.
     */
    public static Lifecycle.Event[] values() {
        return Lifecycle.Event.values();
    }
}
