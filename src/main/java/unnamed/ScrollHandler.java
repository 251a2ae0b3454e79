package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 (a composable content lambda) under the first commit's name. */
public interface ScrollHandler extends Function3<Object, Object, Object, Object> {
}
