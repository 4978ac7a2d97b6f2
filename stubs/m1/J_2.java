// Stand-in for androidx.compose.ui.text.TextStyle under its minified name (a: copy, d: Companion).
package m1;

public final class J_2 extends textstyle.TextStyle {
    public static final J_2 d = new J_2(new B_2(16L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0), null);

    public J_2(B_2 spanStyle, s_2 paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    public static J_2 a(J_2 style, long color, long fontSize, r1.k_2 fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask);
    }
}
