/*
 * Abstract base for function references that passes every argument straight to the matching
 * FunctionReferenceImpl constructor.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference) under its shrunk name. */
public abstract class de0 extends FunctionReferenceImpl {
    /**
     * Bound form: receiver is the object the referenced member acts on.
     */
    protected de0(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Unbound form, with no receiver.
     */
    protected de0(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
