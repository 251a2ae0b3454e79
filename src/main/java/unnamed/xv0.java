package unnamed;

import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** R8's shrunk holder name for compose-foundation's MagnifierPositionInRoot semantics key (its value is a Function0 of the boxed Offset). */
public final class xv0 {
    private xv0() {
    }

    @SuppressWarnings("rawtypes")
    public static final SemanticsPropertyKey a = Magnifier_androidKt.getMagnifierPositionInRoot();
}
