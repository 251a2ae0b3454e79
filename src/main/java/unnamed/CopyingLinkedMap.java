package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras.Key;
import java.util.LinkedHashMap;

/**
 * Extras map that starts out as a copy of another one.
 */
public final class CopyingLinkedMap extends CreationExtras {
    public CopyingLinkedMap(CreationExtras source) {
        LinkedHashMap map = source.extras;
        // Entries are copied once; later additions or removals in either map do not affect the
        // other, though the values are shared.
        this.extras.putAll(map);
    }

    @Override
    public final Object getExtra(Key mapKey) {
        return this.extras.get(mapKey);
    }

    public CopyingLinkedMap() {
        this(new CreationExtras() {});
    }
}
