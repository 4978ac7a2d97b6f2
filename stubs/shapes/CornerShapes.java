// Stand-in for a rounded shape constant (ROUNDED) under a renamed name.
package shapes;

public final class CornerShapes {
    public static final i0.d_2 ROUNDED = new i0.d_2();
}
