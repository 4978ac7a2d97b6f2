// Stand-in for androidx.compose.ui.text.AnnotatedStringKt.intersect under a renamed name.
package annotated;

public final class AnnotationUtils {
    public static boolean intersects(int start, int end, int otherStart, int otherEnd) {
        return m1.g_2.c(start, end, otherStart, otherEnd);
    }
}
