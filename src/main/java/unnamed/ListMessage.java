package unnamed;

import androidx.datastore.preferences.PreferencesProto.StringSet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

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
        try {
            Method addAllStrings = StringSet.class.getDeclaredMethod("addAllStrings", Iterable.class);
            addAllStrings.setAccessible(true);
            addAllStrings.invoke(message, values);
        } catch (InvocationTargetException e) {
            throw (RuntimeException) e.getCause();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
