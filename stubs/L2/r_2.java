// Stand-in for kotlin.collections.CollectionsKt (Iterables part) under its minified name; hands on to the real one.
package L2;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static int c0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
