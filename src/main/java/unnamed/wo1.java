package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The real SemanticsPropertyReceiver under its first-commit name; a(key, value) is its set.
 */
public interface wo1 extends SemanticsPropertyReceiver {
    @SuppressWarnings("unchecked")
    default void a(SemanticsPropertyKey key, Object value) {
        set(key, value);
    }
}
