package unnamed;

import androidx.compose.foundation.GestureConnection;
import java.lang.reflect.Method;

/**
 * GestureConnection's gesture state (WaitingStatePredicate) as the status string its value class
 * wraps: "idle", "waiting" or "recognized".
 */
final class GestureStates {
    /** getGestureState, whose mangled JVM name Java cannot spell; it returns the unboxed status. */
    private static final Method GESTURE_STATE = HiddenMembers.method(GestureConnection.class.getName(), "getGestureState-7meUWtM");

    private GestureStates() {
    }

    static String stateOf(GestureConnection connection) {
        return (String) HiddenMembers.call(GESTURE_STATE, connection);
    }
}
