// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under another renamed name; a subtype of layout.WindowInsetsHolder.
package foundation;

import java.util.WeakHashMap;

public final class InsetsHolder extends layout.WindowInsetsHolder {
    public static final WeakHashMap<android.view.View, InsetsHolder> CACHE = VIEW_CACHE;

    InsetsHolder(android.view.View view) {
        super(view);
    }
}
