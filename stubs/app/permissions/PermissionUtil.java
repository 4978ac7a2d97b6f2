// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under the name app.permissions.PermissionUtil.suggestionsFor; hands on to the real one.
package app.permissions;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PermissionUtil {
    public static List suggestionsFor(Object element) {
        return CollectionsKt.listOf(element);
    }
}
