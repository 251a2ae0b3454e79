package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.MessageLite;
import java.lang.reflect.Field;

/**
 * A message's protobuf-lite UnknownFieldSetLite as MessageTextPrinter reads it: the library keeps
 * the set's count, tags and values (objects) private, so they are read from the message's set.
 */
public final class UnknownFields {
    private static final Field UNKNOWN_FIELDS = HiddenMembers.field(HiddenMembers.PROTOBUF + "GeneratedMessageLite", "unknownFields");
    private static final Field COUNT = HiddenMembers.field(HiddenMembers.PROTOBUF + "UnknownFieldSetLite", "count");
    private static final Field TAGS = HiddenMembers.field(HiddenMembers.PROTOBUF + "UnknownFieldSetLite", "tags");
    private static final Field OBJECTS = HiddenMembers.field(HiddenMembers.PROTOBUF + "UnknownFieldSetLite", "objects");

    public final int count;
    public final int[] tags;
    public final Object[] values;

    private UnknownFields(Object set) {
        count = (Integer) HiddenMembers.read(COUNT, set);
        tags = (int[]) HiddenMembers.read(TAGS, set);
        values = (Object[]) HiddenMembers.read(OBJECTS, set);
    }

    /** The unknown fields of a generated message; null when it has none. */
    public static UnknownFields of(MessageLite message) {
        Object set = HiddenMembers.read(UNKNOWN_FIELDS, (GeneratedMessageLite<?, ?>) message);
        return set == null ? null : new UnknownFields(set);
    }
}
