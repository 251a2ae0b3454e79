package unnamed;
import kotlin.Unit;

/**
 * Editor action chosen by kind. Kind 0 reports whether the editor is enabled, kind 1 selects all
 * text, and any other kind runs the optional callback.
 */
public final class TextFieldActions implements Callback0 {

    public final byte kind;
    public final TextEditorState editor;

    public TextFieldActions(TextEditorState editor, byte kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        TextEditorState self = this.editor;

        switch (kind) {
            case 0:
                return !self.disabled;

            case 1: {
                // Selects the whole text, from 0 to its length.
                TextValue updatedValue = TextEditorState.withSelection(
                        self.currentValue().text,
                        IteratorUtils.range(0, self.currentValue().text.content.length())
                );

                // The listener sees the new value before lastSelection and textValue are updated
                // and before the refresh.
                self.valueListener.accept(updatedValue);
                self.lastSelection = new SelectionRange(updatedValue.selection);
                self.textValue = TextValue.copy(self.textValue, null, updatedValue.selection, 5);
                self.refresh(true);
                break;
            }

            default: {
                Callback0 callback = self.callback;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
        return result;
    }
}
