/*
 * Singleton two-argument function that calls minIntrinsicHeight on an IntrinsicMeasurable with the
 * given width and boxes the int result. The second argument may be any Number and is truncated
 * with intValue, so 120.7 is passed as 120.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class MinIntrinsicHeightReference extends MethodReference implements Function2 {

    public static final MinIntrinsicHeightReference INSTANCE = new MinIntrinsicHeightReference(2
    , IntrinsicMeasurable.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

    public MinIntrinsicHeightReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return Integer.valueOf(((IntrinsicMeasurable) p0).minIntrinsicHeight(((Number) p1).intValue()));
    }
}
