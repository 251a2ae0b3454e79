package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches library members that the libraries keep package-private or private, for the holders
 * that stand for them (DataStore's shaded protobuf-lite: LiteMessage, ByteEscaper, UnknownFields;
 * WindowInsetsSides' appendPlus: IteratorUtils; the lazy list's scroll-to-index pieces:
 * ScrollHost.kt; ContentInViewNode's state: or; TextFieldSelectionManager's createTextFieldValue
 * and oldValue: TextEditorState; LookaheadCapablePlaceable's rulerValues table: FloatSource,
 * KeyedFloatTable; RectManager's layoutNodes and indexInRectList: NodeBoundsCache; autofill's
 * isAutofillable: VoiceSettingsKt). Failures of the called member come out unwrapped.
 */
final class HiddenMembers {
    static final String PROTOBUF = "androidx.datastore.preferences.protobuf.";

    private HiddenMembers() {
    }

    static Method method(String className, String name, Class<?>... parameterTypes) {
        try {
            return open(Class.forName(className).getDeclaredMethod(name, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Constructor<?> constructor(String className, Class<?>... parameterTypes) {
        try {
            return open(Class.forName(className).getDeclaredConstructor(parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field field(String className, String name) {
        try {
            return open(Class.forName(className).getDeclaredField(name));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object call(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object create(Constructor<?> constructor, Object... args) {
        try {
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object read(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RuntimeException unwrap(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }

    private static <T extends AccessibleObject> T open(T member) {
        member.setAccessible(true);
        return member;
    }
}
