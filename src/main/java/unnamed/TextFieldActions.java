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
        TextFieldSelectionManager self = this.editor;

        switch (kind) {
            case 0:
                return !self.getTextToolbarShown$foundation();

            case 1: {
                // Selects the whole text, from 0 to its length.
                TextFieldValue updatedValue = SelectionManagerInternals.createTextFieldValue(self,
                        self.getValue$foundation().getAnnotatedString(),
                        TextRangeKt.TextRange(0, self.getValue$foundation().getText().length())
                );

                // The listener sees the new value before lastSelection and textValue are updated
                // and before the refresh.
                self.getOnValueChange$foundation().invoke(updatedValue);
                SelectionManagerInternals.setLatestSelection(self, updatedValue);
                SelectionManagerInternals.copySelectionToOldValue(self, updatedValue);
                self.enterSelectionMode$foundation(true);
                break;
            }

            default: {
                Function0<Unit> callback = self.getRequestAutofillAction$foundation();
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
        return result;
    }
}
