package unnamed;

import android.view.View;

/** R8's holder for AndroidAutofillManager's init step on the compose view. */
public final class AutofillCompat {
    private AutofillCompat() {
    }

    /** The compose view is important for autofill (View.setImportantForAutofill(YES)). */
    public static void prepare(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
