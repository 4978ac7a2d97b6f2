// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under a renamed name: the insets of one view, one holder per view (VIEW_CACHE); foundation.InsetsHolder extends it and is the class of every holder.
package layout;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

public class WindowInsetsHolder {
    public static final WeakHashMap<View, foundation.InsetsHolder> VIEW_CACHE = new WeakHashMap<>();
    public final InsetsSource statusBars;
    public final InsetsSource navigationBars;
    public final InsetsSource displayCutout;
    public final InsetsSource safeDrawing;

    protected WindowInsetsHolder(View view) {
        statusBars = new InsetsSource(view, WindowInsets.Type.statusBars());
        navigationBars = new InsetsSource(view, WindowInsets.Type.navigationBars());
        displayCutout = new InsetsSource(view, WindowInsets.Type.displayCutout());
        safeDrawing = new InsetsSource(view,
                WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.ime());
    }
}
