/*
 * Runs a deferred click chosen by kind: kind 0 switches the TabManager to the item's tab id, kind
 * 1 closes that tab passing true, and any other kind sets the ExtensionHost's active URL to an
 * installed extension's id.
 */
package app.browser;

import app.extension.ExtensionHost;
import app.extension3.InstalledExtension;

public final class ItemClickAction implements W2.a_2 {

    public final int kind;

    public final Object target;

    public final Object item;

    public ItemClickAction(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                String str = ((TabState) this.item).id;
                ((TabManager) this.target).switchTab(str);
                return K2.o_2.a;
            case 1:
                // target and item are cast according to kind when a() runs, so a mismatched
                // pairing passed to the constructor throws ClassCastException only at click time.
                TabState tabState = (TabState) this.item;
                ((TabManager) this.target).closeTab(tabState.id, true);
                return K2.o_2.a;
            default:
                String str2 = ((InstalledExtension) this.item).manifest.extensionId;
                ((ExtensionHost) this.target).setActiveUrl(str2);
                return K2.o_2.a;
        }
    }
}
