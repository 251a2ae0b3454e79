package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the first commit's name; implementers override invoke(). */
public interface Callback0 extends Function0<Object>, ae0 {
}
