// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its minified name; a subtype of
// input.TextFieldValue (a: the text as an m1.f_2, b(): its string).
package s1;

public final class w_2 extends input.TextFieldValue {
    public final m1.f_2 a;

    public w_2(String text, long selection, int mask) {
        super(text, selection, mask);
        this.a = (m1.f_2) annotatedString;
    }

    public String b() {
        return a.a;
    }
}
