// Stand-in for kotlin.collections.CollectionsKt under the name L2.CollectionUtils2; hands on to the real one.
package L2;

import java.util.List;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
