// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under the name permissions.PermissionUtil.permissionsOf; hands on to the real one.
package permissions;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PermissionUtil {
    public static List permissionsOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
