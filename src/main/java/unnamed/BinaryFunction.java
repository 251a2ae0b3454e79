package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under the first commit's name; implementers override invoke(Object, Object). */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
