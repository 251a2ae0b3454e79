package unnamed;

import java.lang.reflect.Method;

/**
 * protobuf-lite's GeneratedMessageLite under the name MessageTextPrinter calls its static
 * invokeOrDie by (the messages themselves are typed MessageLite there); only that member.
 */
public final class LiteMessage {
    private static final Method INVOKE_OR_DIE =
            HiddenMembers.method(HiddenMembers.PROTOBUF + "GeneratedMessageLite", "invokeOrDie", Method.class, Object.class, Object[].class);

    private LiteMessage() {
    }

    /** GeneratedMessageLite.invokeOrDie(method, object) with no arguments. */
    public static Object invokeMethod(Method method, Object object) {
        return HiddenMembers.call(INVOKE_OR_DIE, null, method, object, new Object[0]);
    }
}
