package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite.Builder (DataStore's copy) under the first commit's name, so
 * MutableListHolder is a real builder: its constructor, copyOnWrite() and instance are the real ones.
 */
@SuppressWarnings("rawtypes")
public abstract class MessageBuilder extends GeneratedMessageLite.Builder {

    @SuppressWarnings("unchecked")
    protected MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
