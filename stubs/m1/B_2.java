// Stand-in for androidx.compose.ui.text.SpanStyle under its minified name; keeps color, size, weight and letter
// spacing (a set bit in mask leaves that argument at its default).
package m1;

public final class B_2 {
    public final long color;
    public final long fontSize;
    public final r1.k_2 fontWeight;
    public final long letterSpacing;

    /**
     * Only these four values are kept and the rest are dropped, while SpanStyle keeps every
     * argument.
     */
    public B_2(long color, long fontSize, r1.k_2 fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        this.color = (mask & 1) != 0 ? 16L : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.letterSpacing = (mask & 128) != 0 ? 0L : letterSpacing;
    }
}
