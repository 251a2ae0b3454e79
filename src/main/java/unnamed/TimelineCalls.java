package unnamed;

import androidx.compose.animation.core.MutatePriority;
import androidx.compose.animation.core.MutatorMutex;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;
import kotlin.coroutines.Continuation;

/**
 * The members of the real SeekableTransitionState and Transition that TimelineResetJob's snapTo
 * body calls (TimelineNames.kt gives them the first commit's names). They are internal or private in
 * Compose animation-core: the internal ones are called here, the private ones by reflection.
 */
final class TimelineCalls {

    private TimelineCalls() {
    }

    static Object privateCall(SeekableTransitionState<?> state, String name, Class<?>[] types, Object... args) {
        return HiddenMembers.call(SeekableTransitionState.class, state, name, types, args);
    }

    static Object privateField(SeekableTransitionState<?> state, String name) {
        return HiddenMembers.get(SeekableTransitionState.class, state, name);
    }

    static void setPrivateField(SeekableTransitionState<?> state, String name, Object value) {
        HiddenMembers.set(SeekableTransitionState.class, state, name, value);
    }

    static void setCurrentState(SeekableTransitionState<Object> state, Object value) {
        state.setCurrentState$animation_core(value);
    }

    /** mutatorMutex.mutate(block) with the default priority. */
    @SuppressWarnings("unchecked")
    static Object mutate(Object mutatorMutex, kotlin.jvm.functions.Function1 block, Continuation<Object> continuation) {
        return ((MutatorMutex) mutatorMutex).mutate(MutatePriority.Default, block, continuation);
    }

    static void updateTarget(Transition<Object> transition, Object value) {
        transition.updateTarget$animation_core(value);
    }

    static void resetAnimationFraction(Transition<Object> transition, float fraction) {
        transition.resetAnimationFraction$animation_core(fraction);
    }

    static void onTransitionEnd(Transition<Object> transition) {
        transition.onTransitionEnd$animation_core();
    }
}
