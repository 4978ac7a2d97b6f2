// Stand-in for androidx.activity.result.contract.ActivityResultContracts under a renamed name.
package g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

// Kind 1 is RequestMultiplePermissions (String[] -> Map<String, Boolean>), kind 2 StartActivityForResult (Intent ->
// f.a_2), kind 3 OpenDocument (String[] mime types -> Uri or null).
public final class ResultContract extends p3.b_2 {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    private final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 3) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
        }
        return kind == 1 ? new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, (String[]) input) : (Intent) input;
    }

    // Permissions that are all granted already give their answer at once, without asking.
    @Override
    public Object getSynchronousResult(Context context, Object input) {
        if (kind != 1) {
            return null;
        }
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (String permission : (String[]) input) {
            if (D.k_2.s(context, permission) != 0) {
                return null;
            }
            granted.put(permission, Boolean.TRUE);
        }
        // The map is returned bare, while the library wraps it in a SynchronousResult.
        return granted;
    }

    @Override
    public Object P(Intent data, int resultCode) {
        if (kind == 3) {
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
        if (kind != 1) {
            return new f.a_2(data, resultCode);
        }
        Map<String, Boolean> result = new LinkedHashMap<>();
        if (resultCode != Activity.RESULT_OK || data == null) {
            return result;
        }
        String[] permissions = data.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] grants = data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (permissions != null && grants != null) {
            for (int i = 0; i < permissions.length && i < grants.length; i++) {
                // Null names stay as keys here; the library drops them before pairing names with
                // grant results.
                result.put(permissions[i], grants[i] == 0);
            }
        }
        return result;
    }
}
