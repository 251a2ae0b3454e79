package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Element under the first commit's name. */
public interface ContextElement extends CoroutineContext.Element {
}
