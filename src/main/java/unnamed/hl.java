package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** R8 static holder; T = the Compose runtime's updateChangedFlags (Kotlin-internal, hence Java). */
public final class hl {
    private hl() {
    }

    public static int T(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Flow.buffer(capacity) (R8 kept the capacity of buffer's defaults). */
    public static Flow m(Flow flow, int capacity) {
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }
}
