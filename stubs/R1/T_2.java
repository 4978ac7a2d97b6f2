// Stand-in for the same WindowInsetsControllerCompat impl as R1.EdgeToEdgeController30, under its minified name.
package R1;

import android.view.Window;

public final class T_2 extends EdgeToEdgeController30 {
    public T_2(Window window, l2.j_2 keyboard) {
        super(window, keyboard);
    }
}
