// Stand-in for androidx.compose.ui.text.AnnotatedString.Range under a renamed name (m1.d_2 is a subtype).
package annotated;

public class AnnotationRange {
    public final Object item;
    public final int start;
    public final int end;

    /**
     * No tag field, unlike Compose's Range.
     */
    public AnnotationRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
