// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final in the library) under its minified name; K is its element.
package X2;

public final class t_2 {
    public Object K;
}
