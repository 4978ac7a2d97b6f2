// Stand-in for kotlin.collections.SetsKt.setOf(element) under a renamed name; hands on to the real one.
package sets;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetFactory {
    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
