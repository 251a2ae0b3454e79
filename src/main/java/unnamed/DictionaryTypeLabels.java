/*
 * Holds one composable label per dictionary type, each wrapping ComposeLambda of kind 20 to 23
 * under a key equal to that kind. The fields are static, so each label is created once, when the
 * class is loaded.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The labels of ComposableLambdaImpl's type menu (kind 1): ComposeLambda's dictionary type labels, kinds 20 to 23. */
public final class DictionaryTypeLabels {
    public static final ComposableLambda MAIN = new ComposableLambdaImpl(20, false, new ComposeLambda((byte) 20));
    public static final ComposableLambda SPELLING = new ComposableLambdaImpl(21, false, new ComposeLambda((byte) 21));
    public static final ComposableLambda EMOJI = new ComposableLambdaImpl(22, false, new ComposeLambda((byte) 22));
    public static final ComposableLambda ACCENTS = new ComposableLambdaImpl(23, false, new ComposeLambda((byte) 23));

    private DictionaryTypeLabels() {
    }
}
