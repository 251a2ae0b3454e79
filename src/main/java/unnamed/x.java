package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the first commit's name; g is invoke. */
public interface x extends Function1<Object, Object> {
    default Object g(Object value) {
        return invoke(value);
    }
}
