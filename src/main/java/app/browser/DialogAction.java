/*
 * Handles the buttons of a site permission consent prompt. Kind 0 and any unlisted kind deny; kind
 * 1 asks the activity for the platform permissions; kind 2 is the callback run once that request
 * returns. Every path resolves the SiteConsent through its complete function and clears the menu
 * state, except a kind-2 callback whose consent is no longer pending.
 */
package app.browser;

import functions.Function0;
import re.inc.kongjing.browser.MainActivity;
import stdlib.Unit;

public final class DialogAction implements W2.a_2 {
    public final int kind;
    public final TabManager viewModel;
    public final SiteConsent item;

    /**
     * Both constructors store the same three fields; only the argument order differs.
     */
    public DialogAction(TabManager viewModel, SiteConsent item, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    public DialogAction(SiteConsent item, TabManager viewModel, int kind) {
        this.kind = kind;
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.item.complete.invoke(Boolean.FALSE);
                this.viewModel.setMenuState(null);
                break;
            case 1:
                TabManager browser = this.viewModel;
                MainActivity activity = browser.activity;
                // A new kind-2 action is passed as the callback, so the consent is completed with
                // true only after the activity's permission request hands control back.
                activity.requestPermissions(this.item.permissions, new DialogAction(browser, this.item, 2));
                break;
            case 2:
                TabManager browser2 = this.viewModel;
                // Only grant if this consent is still the one being shown
                if (((SiteConsent) browser2.pendingConsent.getValue()) == this.item) {
                    this.item.complete.invoke(Boolean.TRUE);
                    // If the check fails, nothing is completed or cleared, because a newer consent
                    // now owns the menu.
                    browser2.setMenuState(null);
                }
                break;
            default:
                this.item.complete.invoke(Boolean.FALSE);
                this.viewModel.setMenuState(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
