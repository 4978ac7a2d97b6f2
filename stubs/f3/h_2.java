// Stand-in for an R8-merged no-argument lambda class under its minified name. Kinds, as their callers show:
// 3 hands the loaded pages to the callback, 11 opens the tab's page in another app, 12 fills the search field
// with a suggestion, 13 leaves the search page and scans a QR code.
package f3;

import app.browser.TabManager;

public final class h_2 implements W2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public h_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 3:
                ((kotlin.jvm.functions.Function1) first).invoke(second);
                break;
            case 11:
                new app.browser.BrowserAction(9, ((app.browser.TabState) second).getUrl(), (TabManager) first).a();
                break;
            case 12:
                app.browser.BrowserComposables.setQueryText((s0.V_2) second, ((app.browser.AddressRow) first).value);
                break;
            default:
                ((W2.a_2) first).a();
                ((TabManager) second).themeHelper.requestCamera();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
