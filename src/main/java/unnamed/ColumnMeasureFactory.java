package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8 holder of foundation's columnMeasurePolicy, which is internal to Kotlin callers (hence Java). */
public final class ColumnMeasureFactory {
    private ColumnMeasureFactory() {
    }

    public static MeasurePolicy rememberColumnMeasure(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
