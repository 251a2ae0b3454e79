package unnamed;

import androidx.compose.ui.autofill.PlatformAutofillManager;

/**
 * AndroidAutofillManager's platformAutofillManager as AutofillViewTracker holds it: manager() is
 * the compose-ui PlatformAutofillManager that gets the view entered/exited calls.
 */
public final class AutofillManagerHolder {
    private final PlatformAutofillManager manager;

    public AutofillManagerHolder(PlatformAutofillManager manager) {
        this.manager = manager;
    }

    public PlatformAutofillManager manager() {
        return manager;
    }
}
