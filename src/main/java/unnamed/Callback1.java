package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the first commit's name; implementers override invoke(Object). */
public interface Callback1 extends Function1<Object, Object> {
}
