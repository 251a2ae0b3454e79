package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** R8's shrunk holder name for the Compose runtime's derivedStateOf; only the member used. */
public final class ew1 {
    private ew1() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State b(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
