// Stand-in for kotlin.collections.CollectionsKt.build(ListBuilder) under a renamed name; hands on to V0.c_2.o.
package app.listutil;

import app.lists.WarningList;

public final class PermissionUtil {
    public static WarningList toReadOnly(WarningList builder) {
        return (WarningList) V0.c_2.o(builder);
    }
}
