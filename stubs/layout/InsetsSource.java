// Stand-in for androidx.compose.foundation.layout.AndroidWindowInsets under a renamed name: one inset type of the view's window, read when asked (none while the view has no window insets).
package layout;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsSource {
    private final View view;
    private final int type;

    InsetsSource(View view, int type) {
        this.view = view;
        this.type = type;
    }

    public Insets getInsets() {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? Insets.NONE : insets.getInsets(type);
    }
}
