package unnamed;

import androidx.compose.ui.focus.FocusListener;

/** compose-ui's FocusListener under R8's name, as AutofillViewTracker implements it. */
public interface NodeChangeObserver extends FocusListener {
}
