// Stand-in for the library helper that writes a batch of long-keyed values into a cache entry, under the name the code uses.
package cache;

import android.util.LongSparseArray;

public final class ObjectCacheWriter {
    private ObjectCacheWriter() {
    }

    public static void write(CacheEntry entry, LongSparseArray<?> batch) {
        for (int i = 0; i < batch.size(); i++) {
            entry.values.put(batch.keyAt(i), batch.valueAt(i));
        }
    }
}
