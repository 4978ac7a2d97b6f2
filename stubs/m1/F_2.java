// Stand-in for androidx.compose.ui.text.TextLayoutResult under its minified name; a subtype of text.TextLayout (c: packed width/height).
package m1;

public final class F_2 extends text.TextLayout {
    public final long c;

    public F_2(String text, int width, int height) {
        super(new text.TextLayoutInput(new annotated.FloatTokens(text, null)));
        this.c = ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    // hasVisualOverflow: text is never cut here.
    public boolean d() {
        return false;
    }
}
