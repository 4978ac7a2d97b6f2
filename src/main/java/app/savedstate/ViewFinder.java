/*
 * Two shared single-argument view functions selected by kind. PARENT_FINDER returns a view's
 * parent when that parent is itself a View, else null. TAG_FINDER returns the SavedStateOwner
 * stored as a view's tag under a fixed resource id, else null. Applying PARENT_FINDER repeatedly
 * climbs the view tree and yields null at the top.
 */
package app.savedstate;

import android.view.View;
import android.view.ViewParent;

import app.functional.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewFinder extends Lambda implements UnaryFunction {
    public static final ViewFinder PARENT_FINDER = new ViewFinder(1, 0);
    public static final ViewFinder TAG_FINDER = new ViewFinder(1, 1);
    public final int kind;

    public ViewFinder(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                View view = (View) it;
                Intrinsics.checkNotNullParameter(view, "view");
                ViewParent parent = view.getParent();
                // At the top of a tree the parent is a ViewParent that is not a View, so null is
                // returned there.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            default:
                View view2 = (View) it;
                Intrinsics.checkNotNullParameter(view2, "view");
                Object tag = view2.getTag(2131165375);
                // A missing tag, or a tag of any other type, gives null.
                if (tag instanceof SavedStateOwner) {
                    return (SavedStateOwner) tag;
                }
                return null;
        }
    }
}
