// Stand-in for kotlin.jvm.internal.Lambda under the name X2.Lambda; a subclass of the real one.
package X2;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
