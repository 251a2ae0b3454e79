package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under the name the merged three-argument lambda classes implement. */
public interface ScrollHandler extends Function3<Object, Object, Object, Object> {
}
