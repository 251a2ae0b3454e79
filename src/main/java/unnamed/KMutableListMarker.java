package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

/** kotlin.jvm.internal.markers.KMutableList under the first commit's name. */
public interface KMutableListMarker extends KMutableList {
}
