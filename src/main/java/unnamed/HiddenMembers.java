package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches library members that the libraries keep package-private or private, for the holders
 * that stand for them in the joined copies of library internals (DataStore and its shaded
 * protobuf-lite, the text field, scrolling, insets, autofill, rulers, transitions and the text
 * context menu's icons: every user calls HiddenMembers by name). Failures of the called member
 * come out as they are, checked ones included.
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

    static Object call(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
        return call(method(owner.getName(), name, types), target, args);
    }

    /** A new instance of a class the library keeps private to its package. */
    static Object construct(String className, Class<?>[] types, Object... args) {
        return create(constructor(className, types), args);
    }

    static Object get(Class<?> owner, Object target, String name) {
        return read(field(owner.getName(), name), target);
    }

    static void set(Class<?> owner, Object target, String name, Object value) {
        write(field(owner.getName(), name), target, value);
    }

    /** The called member's own throwable, checked ones included. */
    private static RuntimeException unwrap(InvocationTargetException e) {
        return HiddenMembers.<RuntimeException>rethrow(e.getCause());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static <T extends AccessibleObject> T open(T member) {
        member.setAccessible(true);
        return member;
    }
}
