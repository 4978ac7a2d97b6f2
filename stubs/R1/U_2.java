// Stand-in for the same WindowInsetsControllerCompat impl as R1.EdgeToEdgeController35, under its minified name.
package R1;

import android.view.Window;

public final class U_2 extends EdgeToEdgeController35 {
    public U_2(Window window, l2.j_2 keyboard) {
        super(window, keyboard);
    }
}
