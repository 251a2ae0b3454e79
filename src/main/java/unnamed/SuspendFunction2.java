package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under the first commit's name (composable bodies and suspend lambdas alike). */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
