// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its minified name; a subclass of the real one.
package X2;

public class g_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
