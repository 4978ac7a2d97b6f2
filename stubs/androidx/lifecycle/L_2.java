// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner under a minified name.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import re.inc.kongjing.browser.R;

// Owners are view tags, found on the view or the nearest parent that has one.
public final class L_2 {
    public static LifecycleOwner b(View view) {
        return (LifecycleOwner) find(view, R.id.view_tree_lifecycle_owner);
    }

    public static ViewModelStoreOwner c(View view) {
        return (ViewModelStoreOwner) find(view, R.id.view_tree_view_model_store_owner);
    }

    public static void d(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    private static Object find(View view, int id) {
        while (view != null) {
            Object owner = view.getTag(id);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            if (parent == null && view.getTag(R.id.view_tree_disjoint_parent) instanceof ViewParent) {
                parent = (ViewParent) view.getTag(R.id.view_tree_disjoint_parent);
            }
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
