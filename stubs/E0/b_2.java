// Stand-in for androidx.compose.ui.Alignment.Companion under its minified name.
package E0;

public final class b_2 {
    public static final h_2 K = new h_2(-1, -1);
    public static final h_2 M = new h_2(1, -1);
    public static final h_2 O = new h_2(0, 0);
    public static final h_2 Q = new h_2(-1, 1);
    public static final h_2 T = new h_2(0, -1);
    public static final h_2 U = O;
    public static final h_2 W = new h_2(-1, 0);
    public static final h_2 X = O;
}
