package unnamed;

import androidx.datastore.preferences.PreferencesProto.StringSet;

/** DataStore's PreferencesProto.StringSet under the first commit's name: the members MutableListHolder calls. */
public final class ListMessage {
    private ListMessage() {
    }

    public static StringSet defaultInstance() {
        return StringSet.getDefaultInstance();
    }

    /**
     * StringSet's addAllStrings. The generated message keeps it private for its own Builder, which
     * MutableListHolder stands in for, so the real method is reached by reflection.
     */
    public static void addAllEntries(Object message, Iterable values) {
        HiddenMembers.call(StringSet.class, message, "addAllStrings", new Class<?>[] {Iterable.class}, values);
    }
}
