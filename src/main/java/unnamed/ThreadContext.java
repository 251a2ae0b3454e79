package unnamed;

import kotlinx.coroutines.UndispatchedCoroutine;

/**
 * UndispatchedCoroutine, as VoiceSettingsKt's library members read it: the real completion that
 * updateUndispatchedCompletion found; clearThreadContext is the real one.
 */
public final class ThreadContext {
    private final UndispatchedCoroutine<?> coroutine;

    ThreadContext(UndispatchedCoroutine<?> coroutine) {
        this.coroutine = coroutine;
    }

    /** kotlinx.coroutines' updateUndispatchedCompletion, wrapped (null when there is no undispatched completion). */
    static ThreadContext updateUndispatchedCompletion(kotlin.coroutines.Continuation<?> continuation,
            kotlin.coroutines.CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine<?> real = kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return real == null ? null : new ThreadContext(real);
    }

    boolean clearThreadContext() {
        return coroutine.clearThreadContext();
    }
}
