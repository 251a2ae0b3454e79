package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under its shrunk name. */
public interface sd0 extends Function2<Object, Object, Object> {
}
