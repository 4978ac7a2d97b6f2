// Stand-in for androidx.compose.ui.text.TextLayoutResult under a renamed name; a subtype of text.TextLayout.
package app.textinput;

public final class TextLayoutResult extends text.TextLayout {
    public TextLayoutResult(text.TextLayoutInput input) {
        super(input);
    }
}
