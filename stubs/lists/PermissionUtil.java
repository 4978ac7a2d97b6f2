// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under a renamed name; hands on to the real one.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PermissionUtil {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
