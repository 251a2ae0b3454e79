package unnamed;

/**
 * The real kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED for the Kotlin
 * state machines, which cannot name the internal enum.
 */
public final class CoroutineSingletons {

    public static final Object COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
