package unnamed;

/** UndispatchedCoroutine, as VoiceSettingsKt's library members read it (a shape, see VoiceSettingsShapes; no logic). */
public final class ThreadContext {
    boolean clearThreadContext() {
        return true;
    }
}
