package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the first commit's second name for it; g is invoke. */
public interface o32 extends Function1<Object, Object> {
    default Object g(Object value) {
        return invoke(value);
    }
}
