// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name; a subclass of the real one.
package app.runtime;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
