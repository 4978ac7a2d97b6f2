// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (the LazyGridScope) under its minified name (c: the intervals).
package e0;

public final class h_2 {
    public final androidx.compose.foundation.lazy.layout.MutableIntervalList c =
            new androidx.compose.foundation.lazy.layout.MutableIntervalList();
}
