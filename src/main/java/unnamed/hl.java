package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** R8 static holder; T = the Compose runtime's updateChangedFlags (Kotlin-internal, hence Java). */
public final class hl {
    private hl() {
    }

    public static int T(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
