// Stand-in for androidx.compose.ui.text.TextMeasurer under its minified name: measures one line of text with an
// android Paint at the style's font size (14 sp when unset), which is all its callers read back.
package m1;

public final class H_2 {
    public final r1.d_2 fontFamilyResolver;
    public final y1.b_2 density;
    public final y1.k_2 layoutDirection;

    public H_2(r1.d_2 fontFamilyResolver, y1.b_2 density, y1.k_2 layoutDirection) {
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    public static F_2 a(H_2 measurer, String text, J_2 style) {
        long fontSize = style.a == null ? 0L : style.a.fontSize;
        float sp = unit.TextUnits.getType(fontSize) == 4294967296L ? unit.TextUnits.getValue(fontSize) : 14f;
        // Font family, weight, letter spacing and layout direction never reach the Paint, unlike
        // TextMeasurer, which resolves them.
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setTextSize(sp * measurer.density.c() * measurer.density.t());
        android.graphics.Paint.FontMetrics metrics = paint.getFontMetrics();
        return new F_2(text, (int) Math.ceil(paint.measureText(text)), (int) Math.ceil(metrics.descent - metrics.ascent));
    }
}
