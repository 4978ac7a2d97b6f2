// Stand-in for kotlin.collections.CollectionsKt.addAll under a renamed name; hands on to the real one.
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static boolean addAllTo(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
