// Stand-in for androidx.compose.ui.text.TextLayoutResult (the class of its names; m1.F_2 is a subtype): text is
// laid out as one left-to-right line.
package text;

public class TextLayout {
    public final TextLayoutInput input;

    public TextLayout(TextLayoutInput input) {
        this.input = input;
    }

    public int lineForOffset(int offset) {
        return 0;
    }

    public style.TextDirection bidiRunDirection(int offset) {
        return style.TextDirection.Ltr;
    }

    public style.TextDirection paragraphDirection(int offset) {
        return style.TextDirection.Ltr;
    }
}
