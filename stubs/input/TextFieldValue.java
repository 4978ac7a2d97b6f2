// Stand-in for androidx.compose.ui.text.input.TextFieldValue (the class of its names: s1.w_2,
// app.textinput.TextFieldValue and app.textinput.w_2 are subtypes). A set bit 2 in mask leaves the selection at 0;
// the composition stays null.
package input;

public class TextFieldValue {
    public final annotated.FloatTokens annotatedString;
    public final long selection;
    public final app.editing.BoolUtils composition = null;

    public TextFieldValue(String text, long selection, int mask) {
        this.annotatedString = new m1.f_2(text, null, null, null);
        this.selection = (mask & 2) != 0 ? 0L : selection;
    }
}
