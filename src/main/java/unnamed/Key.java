package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

/** The protobuf-lite message type (DataStore's shaded MessageLite) under the name MessageSchema's members use. */
public interface Key extends MessageLite {
}
