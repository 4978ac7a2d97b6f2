// Stand-in for androidx.compose.ui.text.AnnotatedString.Range under its minified name; a subtype of annotated.AnnotationRange (a: item, b: start, c: end).
package m1;

public final class d_2<T> extends annotated.AnnotationRange {
    public final T a;
    public final int b;
    public final int c;

    public d_2(int start, int end, T item) {
        super(item, start, end);
        this.a = item;
        this.b = start;
        this.c = end;
    }
}
