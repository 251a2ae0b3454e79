package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import java.util.Map;
import kotlin.collections.MapsKt;

/** R8 holder: e = kotlin's empty map (the default alignment lines of MeasureScope.layout). */
public final class h60 {
    public static final Map<AlignmentLine, Integer> e = MapsKt.emptyMap();

    private h60() {
    }
}
