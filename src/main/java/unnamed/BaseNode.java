package unnamed;

import androidx.compose.ui.autofill.AutofillManager;

/** compose-ui's AutofillManager under R8's name, as AutofillViewTracker extends it. */
public abstract class BaseNode extends AutofillManager {
}
