package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/** MutablePreferences.freeze, module-internal in DataStore (public in bytecode, so Java reaches it). */
public final class DataStoreInternals {
    private DataStoreInternals() {
    }

    public static void freeze(MutablePreferences preferences) {
        preferences.freeze$datastore_preferences_core();
    }
}
