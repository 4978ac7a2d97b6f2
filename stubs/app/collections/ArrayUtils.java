// Stand-in for kotlin.collections.ArraysKt.joinToString (R8 outline with the separator "") under a renamed name; hands on to the real one.
package app.collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    public static String joinToString(byte[] array, Function1 transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }
}
