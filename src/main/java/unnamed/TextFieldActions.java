/*
 * Zero-argument action bound to one TextFieldSelectionManager that reads the manager's current
 * state on each call and picks its behaviour by kind. Kind 0 returns a Boolean, while the other
 * kinds return Unit.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function0;

/**
  * Editor action chosen by kind. Kind 0 reports whether the text toolbar is hidden, kind 1 selects all
 * text, and any other kind runs the optional callback.
 */
public final class TextFieldActions implements Callback0 {

    public final byte kind;
    public final TextFieldSelectionManager editor;

    public TextFieldActions(TextFieldSelectionManager editor, byte kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        TextFieldSelectionManager manager = this.editor;

        switch (kind) {
            case 0:
                // A Boolean is returned here instead of Unit.
                return !manager.getTextToolbarShown$foundation();

            case 1: {
                // The new value keeps the current annotated text and selects from 0 to the text
                // length. For text "hello", the selection is TextRange(0, 5).
                TextFieldValue updatedValue = SelectionManagerInternals.createTextFieldValue(manager,
                        manager.getValue$foundation().getAnnotatedString(),
                        TextRangeKt.TextRange(0, manager.getValue$foundation().getText().length())
                );

                // The value-change callback gets the new value first. Then the manager's latest
                // selection and old value are set to that same value, and only then is selection
                // mode entered.
                manager.getOnValueChange$foundation().invoke(updatedValue);
                SelectionManagerInternals.setLatestSelection(manager, updatedValue);
                SelectionManagerInternals.copySelectionToOldValue(manager, updatedValue);
                manager.enterSelectionMode$foundation(true);
                break;
            }

            default: {
                Function0<Unit> callback = manager.getRequestAutofillAction$foundation();
                // With no callback set, this kind does nothing.
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
        return result;
    }
}
