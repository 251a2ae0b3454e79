package unnamed;

/** kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED under another name of the first commit. */
public final class CoroutineState {

    public static final Object COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
