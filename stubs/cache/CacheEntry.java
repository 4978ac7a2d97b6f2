// Stand-in for a library cache entry keyed by long ids, under the name the code uses.
package cache;

import android.util.LongSparseArray;

public final class CacheEntry {
    final LongSparseArray<Object> values = new LongSparseArray<>();
}
