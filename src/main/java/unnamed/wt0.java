/*
 * Wraps IntrinsicMeasurable.maxIntrinsicHeight as a two-argument function object: invoke casts the
 * first argument to the measurable and the second to a Number, then returns the height for that
 * width.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.functions.Function2;

public final class wt0 extends de0 implements Function2 {
    /**
     * l is the one shared instance; arity 2 counts the receiver plus the int parameter.
     */
    public static final wt0 l = new wt0(2, IntrinsicMeasurable.class, "maxIntrinsicHeight", "maxIntrinsicHeight(I)I", 0);

    public wt0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object param) {
        IntrinsicMeasurable measurable = (IntrinsicMeasurable) receiver;
        int i = ((Number) param).intValue();
        return measurable.maxIntrinsicHeight(i);
    }
}
