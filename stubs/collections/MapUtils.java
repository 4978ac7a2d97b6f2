// Stand-in for kotlin.collections.MapsKt under a renamed name; hands on to the real one.
package collections;

import java.util.Map;

import app.lang.Pair;
import kotlin.collections.MapsKt;

public class MapUtils {
    public static Map mapOf(Pair... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }

    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
