package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its shrunk name. */
public interface od0 extends Function1<Object, Object>, ComposableFunction {
}
