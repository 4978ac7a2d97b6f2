// Stand-in for androidx.compose.ui.unit.LayoutDirection under its minified name (a: Ltr, b: Rtl).
package y1;

public final class k_2 extends geometry.LayoutDirection {
    public static final k_2 a = new k_2();
    public static final k_2 b = new k_2();
}
