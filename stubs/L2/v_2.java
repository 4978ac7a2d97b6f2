// Stand-in for kotlin.collections.CollectionsKt.addAll under its minified name; hands on to the real one.
package L2;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class v_2 {
    private v_2() {
    }

    public static boolean e0(Iterable elements, Collection collection) {
        return CollectionsKt.addAll(collection, elements);
    }
}
