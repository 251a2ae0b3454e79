/*
 * Keeps an AppComponent and a RetainedComponent, and builds a read-only KeyFlagMap that flags
 * three view-model class names as true.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DefaultSettingsProvider {
    public final AppComponent defaults;
    public final RetainedComponent settings;

    public DefaultSettingsProvider(final AppComponent defaults, final RetainedComponent settings) {
        this.defaults = defaults;
        this.settings = settings;
    }

    public final KeyFlagMap buildDefaults() {
        final LinkedHashMap linkedHashMap = new LinkedHashMap(5);
        final Boolean true1 = true;
        // getName gives the fully qualified class name, which is the key.
        linkedHashMap.put(DictionaryViewModel.class.getName(), true1);
        linkedHashMap.put(SettingsViewModel.class.getName(), true1);
        linkedHashMap.put(TtsViewModel.class.getName(), true1);
        // Three entries are always present, so the map is always wrapped as an unmodifiable view
        // that keeps insertion order.
        final Map map = linkedHashMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(linkedHashMap);
        return new KeyFlagMap(map);
    }
}
