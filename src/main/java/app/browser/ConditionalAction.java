/*
 * Stores a kind code, a boolean and a target so that one a() call runs one of three deferred
 * actions: reading an extension-host flag from a TabManager, clearing that manager's search state,
 * or posting a DeferredWindowAction to a View.
 */
package app.browser;

import android.view.View;

public final class ConditionalAction implements W2.a_2 {

    public final int kind;

    public final boolean flag;

    public final Object target;

    public ConditionalAction(boolean z3, TabManager tabManager, int i4) {
        this.kind = i4;
        this.flag = z3;
        this.target = tabManager;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns false whenever flag is set; only an unset flag reads
                // documentStartSupported from the tab coordinator's extension host.
                if (!this.flag) {
                    return Boolean.valueOf(((TabManager) this.target).tabCoordinator.extensionHost().documentStartSupported);
                }
                return Boolean.FALSE;
            case 1:
                if (this.flag) {
                    ((TabManager) this.target).clearSearchState();
                }
                return K2.o_2.a;
            default:
                boolean z3 = this.flag;
                View view = (View) this.target;
                view.post(new DeferredWindowAction(0, view, z3));
                return K2.o_2.a;
        }
    }

    /**
     * This constructor fixes kind to 2, so a() always takes the default branch and posts to this
     * view.
     */
    public ConditionalAction(View view, boolean z3) {
        this.kind = 2;
        this.target = view;
        this.flag = z3;
    }
}
