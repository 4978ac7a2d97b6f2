// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat under its minified name; see l2.OverlayHolder.
package l2;

import android.view.View;

public final class j_2 extends OverlayHolder {
    public j_2(View view) {
        super(view);
    }
}
