// Stand-in for androidx.compose.ui.text.AnnotatedString under its minified name; a subtype of annotated.FloatTokens (a: text, d: span styles, c:
// paragraph styles; b(): the span styles).
package m1;

import java.util.List;

public final class f_2 extends annotated.FloatTokens {
    public final String a;
    public final List<d_2<B_2>> d;
    public final List<d_2<s_2>> c;

    public f_2(String text, List<d_2<B_2>> spanStyles, List<d_2<s_2>> paragraphStyles, List<d_2<Object>> annotations) {
        super(text, annotations);
        this.a = text;
        this.d = spanStyles;
        this.c = paragraphStyles;
    }

    /**
     * May give null, where AnnotatedString gives an empty list.
     */
    public List<d_2<B_2>> b() {
        return d;
    }

    @Override
    public String toString() {
        return a;
    }
}
