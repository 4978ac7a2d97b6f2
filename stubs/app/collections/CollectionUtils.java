// Stand-in for kotlin.collections.SetsKt under the name app.collections.CollectionUtils; hands on to the real one.
package app.collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class CollectionUtils extends collections.CollectionUtils {
    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
