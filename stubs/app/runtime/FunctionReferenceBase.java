// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name; a subclass of X2.g_2 (its minified name),
// since FocusActionTask's values are cast to that.
package app.runtime;

public abstract class FunctionReferenceBase extends X2.g_2 {
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
