// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyListScope) under its minified name (b: the intervals).
package d0;

public final class g_2 {
    public final androidx.compose.foundation.lazy.layout.MutableIntervalList b =
            new androidx.compose.foundation.lazy.layout.MutableIntervalList();
}
