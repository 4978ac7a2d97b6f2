/*
 * Submits an address from a history or suggestion row to the tab manager. It optionally attaches a
 * string read from the current color scheme state, then passes along the callback to run.
 */
package app.browser;

import W.v_2;
import W2.Function0;
import K2.Unit;
import s0.MutableState;
import app.history.AddressAction;

public final class PageLoadAction implements W2.a_2 {
    public final Function0 callback;
    public final MutableState colorScheme$delegate;
    public final TabManager host;
    public final boolean request;
    public final AddressAction value;

    public PageLoadAction(AddressAction addressAction, boolean z, MutableState mutableState, TabManager tabManager, Function0 function0) {
        this.value = addressAction;
        this.request = z;
        this.colorScheme$delegate = mutableState;
        this.host = tabManager;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        AddressAction addressAction = this.value;
        String address = addressAction.url;
        boolean z = this.request;
        String str = null;
        // Only when request is true is the color scheme state read. Otherwise the fourth
        // submitQuery argument stays null.
        if (z) {
            v_2 setColorScheme = BrowserComposables.greenColor;
            str = ((s1.w_2) this.colorScheme$delegate.getValue()).a.a;
        }
        // The Function0 is cast to W2.a_2, so the callback given to the constructor must also be
        // of that type.
        BrowserComposables.submitQuery(this.host, (W2.a_2) this.callback, address, str);
        return Unit.INSTANCE;
    }
}
