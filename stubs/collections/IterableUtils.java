// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under a renamed name; hands on to the real one.
package collections;

import kotlin.collections.CollectionsKt;

public class IterableUtils {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
