package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * TextFieldSelectionManager's module-internal getters (public in bytecode, so Java reaches them),
 * for DispatchingSuspendLambda's bring-into-view body.
 */
final class SelectionManagers {
    private SelectionManagers() {
    }

    static OffsetMapping offsetMapping(TextFieldSelectionManager manager) {
        return manager.getOffsetMapping$foundation();
    }

    static TextFieldValue value(TextFieldSelectionManager manager) {
        return manager.getValue$foundation();
    }

    static LegacyTextFieldState state(TextFieldSelectionManager manager) {
        return manager.getState$foundation();
    }
}
