// Stand-in for kotlin.collections.MapsKt under its minified name; hands on to the real one.
package L2;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class A_2 {
    private A_2() {
    }

    public static int O(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map T(Map map) {
        return MapsKt.toMap(map);
    }
}
