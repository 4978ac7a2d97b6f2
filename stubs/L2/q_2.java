// Stand-in for kotlin.collections.CollectionsKt / ArraysKt helpers under this minified name; hands on to the real ones.
package L2;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static List Z(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void b0() {
        CollectionsKt.throwIndexOverflow();
    }
}
