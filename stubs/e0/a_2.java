// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Fixed under its minified name; nothing is measured, so the column count is not kept.
package e0;

public final class a_2 {
    /**
     * There is no count check here, while the library requires a positive count.
     */
    public a_2(int count) {
    }
}
