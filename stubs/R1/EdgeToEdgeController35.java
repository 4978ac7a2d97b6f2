// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 under a renamed name.
package R1;

import android.view.Window;

// It behaves as Impl30 for the calls made here.
public class EdgeToEdgeController35 extends EdgeToEdgeController30 {
    public EdgeToEdgeController35(Window window, l2.OverlayHolder keyboard) {
        super(window, keyboard);
    }
}
