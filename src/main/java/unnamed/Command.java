package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

/** compose-ui-text's EditCommand under the first commit's name; apply is its applyTo. */
public interface Command extends EditCommand {

    void apply(EditingBuffer buffer);

    @Override
    default void applyTo(EditingBuffer buffer) {
        apply(buffer);
    }
}
