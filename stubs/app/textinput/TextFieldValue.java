// Stand-in for androidx.compose.ui.text.input.TextFieldValue under a renamed name; a subtype of input.TextFieldValue.
package app.textinput;

public class TextFieldValue extends input.TextFieldValue {
    public TextFieldValue(String text, long selection, int mask) {
        super(text, selection, mask);
    }
}
