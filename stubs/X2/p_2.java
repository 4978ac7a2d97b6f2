// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (final in the library) under its minified name; K is its element.
package X2;

public final class p_2 {
    public boolean K;
}
