// Stand-in for Compose UI text's Layout helpers (R8-merged, minified): line lookup with upstream affinity.
package n1;

import android.text.Layout;

public final class s_2 {
    public static int c(Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            return line - 1;
        }
        return line;
    }
}
