package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** The Compose runtime's SnapshotMutableStateImpl (the state mutableStateOf(value, policy) creates) under its shrunk name. */
public final class v91 extends SnapshotMutableStateImpl<Object> {
    public v91(Object value, SnapshotMutationPolicy<Object> policy) {
        super(value, policy);
    }
}
