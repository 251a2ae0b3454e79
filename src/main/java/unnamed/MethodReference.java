package unnamed;

/** A bound function reference (FunctionReferenceImpl), the first commit's other name for de0. */
public abstract class MethodReference extends de0 {
    protected MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    protected MethodReference(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
