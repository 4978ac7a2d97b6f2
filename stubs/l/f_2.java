// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup under its minified name.
package l;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// P is its handler, R the cascaded menus shown.
public class f_2 {
    public final Handler P = new Handler(Looper.getMainLooper());
    public final List<e_2> R = new ArrayList<>();
}
