// Stand-in for kotlin.jvm.internal.Ref.FloatRef (final in the library) under its minified name; K is its element.
package X2;

public final class q_2 {
    public float K;
}
