// Stand-in for androidx.core.view.WindowInsetsControllerCompat's impl base under a renamed name (merged with androidx.savedstate's findViewTreeSavedStateRegistryOwner).
package V0;

import android.view.View;

import app.savedstate.SavedStateOwner;
import app.savedstate.ViewFinder;

// A subtype of the minified V0.c_2, whose Q and P are the light status and navigation bar setters.
public abstract class PermissionUtil extends c_2 {
    public final void setLightStatusBars(boolean light) {
        Q(light);
    }

    public final void setLightNavigationBars(boolean light) {
        P(light);
    }

    public abstract void showSystemBars();

    public abstract void hideSystemBars();

    public static SavedStateOwner findSavedStateOwner(View view) {
        for (View v = view; v != null; v = (View) ViewFinder.PARENT_FINDER.invoke(v)) {
            SavedStateOwner owner = (SavedStateOwner) ViewFinder.TAG_FINDER.invoke(v);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
