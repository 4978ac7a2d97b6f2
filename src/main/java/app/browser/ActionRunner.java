/*
 * Runs one of three stored actions, picked by kind, and returns Unit. Kind 0 opens text in a
 * TabManager, kind 1 writes a URL into a text state, and any other kind updates an ExtensionHost.
 * What first and second hold depends on kind, so the object passed for each must match the casts
 * that invoke makes for that kind.
 */
package app.browser;

import app.extension.ExtensionHost;
import app.history.AddressAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements W2.a_2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * General constructor: n becomes kind, and o and o2 must fit the casts in invoke's branch for
     * that kind.
     */
    public ActionRunner(int n, Object o, Object o2, boolean flag) {
        this.kind = n;
        this.flag = flag;
        this.first = o;
        this.second = o2;
    }

    /**
     * Shortcut for kind 0: the TabManager goes in first and the text in second, and b is passed
     * straight to openInput as its flag.
     */
    public ActionRunner(TabManager tabManager, String str, boolean b) {
        this.kind = 0;
        this.first = tabManager;
        this.second = str;
        this.flag = b;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object object = this.second;
        Object object2 = this.first;
        boolean flag = this.flag;
        // Casts happen inside each branch, so a kind that does not match its payload fails with
        // ClassCastException when invoked, not when built.
        switch (this.kind) {
            case 0:
                ((TabManager) object2).openInput((String) object, flag);
                break;
            case 1: {
                s0.V_2 textState = (s0.V_2) object;
                String url;
                // With flag true the URL is read from the text state's current value, through its
                // nested fields. With flag false it comes from the AddressAction held in first.
                if (flag == true) {
                    W.v_2 sharedState = BrowserComposables.greenColor;
                    url = ((s1.w_2) textState.getValue()).a.a;
                } else {
                    url = ((AddressAction) object2).url;
                }
                BrowserComposables.setQueryText(textState, url);
                break;
            }
            default: {
                ExtensionHost extensionHost = (ExtensionHost) object2;
                String url = (String) object;
                // With flag true the URL becomes the active one and the enabled flag is set.
                // Otherwise a non-null URL is installed, and a null URL does nothing.
                if (flag == true) {
                    extensionHost.setActiveUrl(url);
                    extensionHost.setEnabledFlag(true);
                } else if (url != null) {
                    extensionHost.installFromUrl(url);
                }
                break;
            }
        }
        return unit;
    }
}
