// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat under a renamed name.
package l2;

import android.view.View;

// The view whose window owns the keyboard.
public class OverlayHolder {
    public final View view;

    public OverlayHolder(View view) {
        this.view = view;
    }
}
