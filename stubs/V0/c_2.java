// Stand-in for kotlin.collections.CollectionsKt helpers (listOf, build, toList) R8-merged with androidx.core's WindowInsetsControllerCompat impl base (Q, P), under this minified name.
package V0;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class c_2 {
    // The instance side is androidx.core's WindowInsetsControllerCompat impl: light status (Q) and navigation (P) bars.
    public abstract void Q(boolean light);

    public abstract void P(boolean light);

    public static List H(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List M(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    // build(): the builder is handed back as the built list.
    public static M2.b_2 o(M2.b_2 builder) {
        return builder;
    }
}
