/*
 * Abstract base that declares no members, so subclasses must implement both Map.Entry and
 * Comparable.
 */
package unnamed;

import java.util.Map;

public abstract class SortableMapEntry implements Map.Entry, Comparable {
}
