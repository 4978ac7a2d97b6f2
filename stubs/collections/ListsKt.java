// Stand-in for kotlin.collections.CollectionsKt list helpers under a renamed name; hands on to the real one.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListsKt {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int getLastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
