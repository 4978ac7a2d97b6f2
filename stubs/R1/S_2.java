// Stand-in for the same WindowInsetsControllerCompat impl as R1.EdgeToEdgeControllerLegacy, under its minified name.
package R1;

import android.view.Window;

public final class S_2 extends EdgeToEdgeControllerLegacy {
    public S_2(Window window, l2.j_2 keyboard) {
        super(window, keyboard);
    }
}
