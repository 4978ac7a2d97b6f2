// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder under its minified name (a_3: text, b: ranges,
// e: open style stack, c: pop to index, d: build).
package m1;

import java.util.ArrayList;

public final class c_2 {
    public final StringBuilder a_3 = new StringBuilder();
    public final ArrayList<b_2> b = new ArrayList<>();
    public final ArrayList<b_2> e = new ArrayList<>();

    // Closes the open styles down to index at the current end of the text.
    public void c(int index) {
        // An index at or past the stack size closes nothing here, where AnnotatedString.Builder
        // throws.
        while (e.size() > index) {
            e.remove(e.size() - 1).c = a_3.length();
        }
    }

    public f_2 d() {
        ArrayList<d_2<B_2>> spans = new ArrayList<>();
        for (b_2 range : b) {
            spans.add(new d_2<>(range.b, range.c == Integer.MIN_VALUE ? a_3.length() : range.c, (B_2) range.a));
        }
        return new f_2(a_3.toString(), spans, null, null);
    }
}
