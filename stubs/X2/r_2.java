// Stand-in for kotlin.jvm.internal.Ref.IntRef (final in the library) under its minified name; K is its element.
package X2;

public final class r_2 {
    public int K;
}
