// Stand-in for androidx.compose.ui.layout.LayoutCoordinatesKt under its minified name; nothing is placed, so the
// bounds are empty.
package b1;

public final class U_2 {
    public static K0.d_2 e(p_2 coordinates) {
        return new K0.d_2(0, 0, 0, 0);
    }
}
