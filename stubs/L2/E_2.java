// Stand-in for kotlin.collections.SetsKt under its minified name; hands on to the real one.
package L2;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class E_2 {
    private E_2() {
    }

    public static LinkedHashSet h0(Set set, Object element) {
        return (LinkedHashSet) SetsKt.minus(set, element);
    }

    public static Set j0(Object element, Set set) {
        return SetsKt.plus(set, element);
    }

    public static Set k0(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    public static Set l0(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
