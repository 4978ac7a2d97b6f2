// Stand-in for androidx.compose.foundation.lazy.layout.MutableIntervalList: the intervals a lazy list or grid scope collects (a: addInterval).
package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;
import java.util.List;

public final class MutableIntervalList {
    public final List<lazylayout.IndexedInterval> intervals = new ArrayList<>();
    public int size;

    public void a(int count, Object value) {
        // A negative count is skipped here; the library's addInterval throws for it.
        if (count > 0) {
            intervals.add(new lazylayout.IndexedInterval(size, count, value));
            size += count;
        }
    }
}
