package unnamed;

import kotlin.jvm.functions.Function2;

/** A LaunchedEffect block (suspend CoroutineScope.() -> Unit) under the first commit's name. */
public interface SuspendBlock extends Function2<Object, Object, Object> {
}
