// Stand-in for kotlin.jvm.internal.Lambda under its minified name; a subclass of X2.Lambda.
package X2;

public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
