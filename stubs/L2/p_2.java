// Stand-in for kotlin.collections.CollectionsKt under its minified name; hands on to the real one.
package L2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static List A0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static long[] B0(Collection collection) {
        return CollectionsKt.toLongArray(collection);
    }

    public static ArrayList C0(Iterable iterable) {
        return (ArrayList) CollectionsKt.toMutableList(iterable);
    }

    public static Set E0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static ArrayList i0(Iterable iterable, int size) {
        return (ArrayList) CollectionsKt.chunked(iterable, size);
    }

    public static ArrayList s0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static List u0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List v0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List w0(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }
}
