// Stand-in for androidx.compose.ui.text.AnnotatedString under a renamed name (the class of its names; m1.f_2 is a
// subtype).
package annotated;

import java.util.List;

public class FloatTokens {
    public final String text;
    public final List annotations;

    public FloatTokens(String text, List annotations) {
        this.text = text;
        this.annotations = annotations;
    }
}
