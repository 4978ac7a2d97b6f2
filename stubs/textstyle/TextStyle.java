// Stand-in for androidx.compose.ui.text.TextStyle: a span style and a paragraph style (its values are m1.J_2).
package textstyle;

public class TextStyle {
    public final m1.B_2 a;
    public final m1.s_2 b;

    public TextStyle(m1.B_2 spanStyle, m1.s_2 paragraphStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
    }

    // copy with color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight and textAlign; a set bit in mask
    // keeps the style's own value.
    public static m1.J_2 copy(TextStyle style, long color, long fontSize, fonts.FontWeight fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        m1.B_2 span = style.a;
        // fontFamily, lineHeight and textAlign are dropped and the other span fields are cleared,
        // whereas TextStyle.copy keeps them.
        return new m1.J_2(new m1.B_2((mask & 1) != 0 ? span.color : color, (mask & 2) != 0 ? span.fontSize : fontSize,
                (mask & 4) != 0 ? span.fontWeight : (r1.k_2) fontWeight, null, null, null, null,
                (mask & 16) != 0 ? span.letterSpacing : letterSpacing, null, null, null, 0L, null, null, 0), style.b);
    }
}
