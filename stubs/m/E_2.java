// Stand-in for R8's outlined RoleManager calls (API 29) under a minified name, for the browser role.
package m;

import android.app.role.RoleManager;
import android.content.Intent;

public final class E_2 {
    public static boolean s(RoleManager roleManager) {
        return roleManager.isRoleAvailable(RoleManager.ROLE_BROWSER);
    }

    public static boolean p(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_BROWSER);
    }

    public static Intent c(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_BROWSER);
    }
}
