// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval under a renamed name.
package lazylayout;

/**
 * Holds a negative start or a size below one, unlike Compose, which throws on them.
 */
public final class IndexedInterval {
    public final int startIndex;
    public final int size;
    public final Object value;

    public IndexedInterval(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
