package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the first commit's name. */
public interface ComposableFunction extends Function1<Object, Object>, ae0 {
}
