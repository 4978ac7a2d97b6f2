// Stand-in for androidx.compose.ui.text.input.TextFieldValue under a minified name; a subtype of input.TextFieldValue.
package app.textinput;

public final class w_2 extends TextFieldValue {
    public w_2(String text, long selection, int mask) {
        super(text, selection, mask);
    }
}
