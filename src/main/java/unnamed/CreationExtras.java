/*
 * Abstract holder of keyed extras in an insertion-ordered map. Equality, hashing and printing
 * depend only on that map's contents, so two instances of different subclasses with equal entries
 * compare equal.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras.Key;
import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras;

    public CreationExtras() {
        this.extras = new LinkedHashMap();
    }

    /**
     * Returns null for every key unless a subclass overrides it.
     */
    public Object getExtra(Key key) {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CreationExtras)) {
            return false;
        }
        if (this.extras.equals(((CreationExtras) obj).extras)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
