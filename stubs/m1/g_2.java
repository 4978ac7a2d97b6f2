// Stand-in for androidx.compose.ui.text.AnnotatedStringKt under its minified name.
package m1;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public static final f_2 a_3 = new f_2("", null, null, null);

    // The span styles of text that meet [start, end), moved to start at start.
    public static List<d_2<B_2>> b(f_2 text, int start, int end) {
        List<d_2<B_2>> out = new ArrayList<>();
        if (text.d != null) {
            for (d_2<B_2> range : text.d) {
                if (c(start, end, range.b, range.c)) {
                    out.add(new d_2<>(Math.max(start, range.b) - start, Math.min(end, range.c) - start, range.a));
                }
            }
        }
        return out;
    }

    public static boolean c(int start, int end, int otherStart, int otherEnd) {
        return Math.max(start, otherStart) < Math.min(end, otherEnd) || start == otherStart && start == end || otherStart == otherEnd && start <= otherStart && otherStart <= end;
    }
}
