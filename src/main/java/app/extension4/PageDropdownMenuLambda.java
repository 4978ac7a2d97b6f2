/*
 * Builds the entries of one extension's dropdown menu inside a composer scope, in this order: pin,
 * options, site access, any context-menu items the extension registered for this tab, and remove.
 * The options entry appears only when f3.m_2.B0 returns false for the manifest's options page.
 * Each entry's click handler is created only when a change check on its inputs is true or the
 * stored value is s0.l_2.a. The shared menuVisible state goes into every handler, and
 * confirmRemove goes only to the remove handler.
 */
package app.extension4;

import app.browser.BridgeTask;
import app.browser.DialogContent;
import app.extension.ExtensionHost;
import app.extension2.ContextTarget;
import app.extension2.MenuItem2;
import app.extension2.Tab;
import app.extension2.TabHandle;
import app.extension2.TabQuery;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;
import java.util.ArrayList;
import java.util.Iterator;

public final class PageDropdownMenuLambda implements W2.f_2 {
    public final s0.V_2 menuVisible;
    public final ExtensionHost target;
    public final InstalledExtension item;
    public final int tabId;
    public final s0.V_2 confirmRemove;

    public PageDropdownMenuLambda(s0.V_2 menuVisible, ExtensionHost extensionHost, InstalledExtension installedExtension, int tabId, s0.V_2 confirmRemove) {
        this.menuVisible = menuVisible;
        this.target = extensionHost;
        this.item = installedExtension;
        this.tabId = tabId;
        this.confirmRemove = confirmRemove;
    }

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        s0.p_2 composer = (s0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless (changed & 0x11) equals 16 and composer.B() is true. For example,
        // changed 16 with B() true goes to composer.P(), while changed 17 always builds the menu.
        if ((changed & 0x11) != 16 || !composer.B()) {
            InstalledExtension installedExtension = this.item;
            A0.c_2 pinText = A0.h_2.b(1564927977, new MenuRowLambda(installedExtension, 1), composer);
            composer.U(989797299);
            s0.V_2 menuVisible = this.menuVisible;
            boolean visibleChanged = composer.f(menuVisible);
            ExtensionHost extensionHost = this.target;
            // Uses bitwise or rather than ||, so every check on the visibility state, host and
            // extension runs even after one of them returns true.
            boolean pinInvalid = visibleChanged | composer.h(extensionHost) | composer.h(installedExtension);
            Object pinAction = composer.K();
            // A stored value identical to s0.l_2.a forces a new handler even when no input
            // changed.
            s0.P_2 empty = s0.l_2.a;
            // Reuse the remembered click handler unless one of its inputs changed
            if (pinInvalid || pinAction == empty) {
                pinAction = new MenuClickAction(extensionHost, installedExtension, menuVisible, 0);
                composer.d0(pinAction);
            }
            W2.a_2 onPin = (W2.a_2) pinAction;
            composer.p(false);
            p0.l_2.b(pinText, onPin, null, PageMenuKeys.itemX, false, null, null, composer, 3078, 500);
            composer.U(989799204);
            ExtensionManifest manifest = installedExtension.manifest;
            String options = manifest.getOptionsPage();
            // The options entry and its MenuClickAction of kind 1 are built only when f3.m_2.B0
            // returns false for the options page string.
            if (!f3.m_2.B0(options)) {
                A0.c_2 optionsText = PageMenuKeys.itemY;
                composer.U(989801621);
                boolean optionsInvalid = composer.f(menuVisible) | composer.h(extensionHost) | composer.h(installedExtension);
                Object optionsAction = composer.K();
                if (optionsInvalid || optionsAction == empty) {
                    optionsAction = new MenuClickAction(extensionHost, installedExtension, menuVisible, 1);
                    composer.d0(optionsAction);
                }
                W2.a_2 onOptions = (W2.a_2) optionsAction;
                composer.p(false);
                p0.l_2.b(optionsText, onOptions, null, null, false, null, null, composer, 6, 508);
            }
            composer.p(false);
            // The site-access entry is always built, and its handler is MenuClickAction kind 2.
            A0.c_2 siteAccessText = PageMenuKeys.itemZ;
            composer.U(989806026);
            boolean siteAccessInvalid = composer.f(menuVisible) | composer.h(extensionHost) | composer.h(installedExtension);
            Object siteAccessAction = composer.K();
            if (siteAccessInvalid || siteAccessAction == empty) {
                siteAccessAction = new MenuClickAction(extensionHost, installedExtension, menuVisible, 2);
                composer.d0(siteAccessAction);
            }
            W2.a_2 onSiteAccess = (W2.a_2) siteAccessAction;
            composer.p(false);
            p0.l_2.b(siteAccessText, onSiteAccess, null, null, false, null, null, composer, 6, 508);
            // Find the tab this menu belongs to
            Iterator iterator = extensionHost.tabs.filterTabs(new TabQuery(null, null, null, java.util.Collections.emptyList(), null, null)).iterator();
            // TabQuery with null fields and an empty list goes to filterTabs; the loop keeps the
            // first returned tab whose id equals this.tabId.
            int tabId;
            Object candidate;
            // The loop ends either on a match or with candidate set to null when the iterator runs
            // out.
            do {
                boolean hasNext = iterator.hasNext();
                tabId = this.tabId;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((Tab) candidate).id != tabId);
            Tab tab = (Tab) candidate;
            composer.U(989812350);
            // Without a matching tab, no context-menu items are drawn, but the remove entry below
            // is still built.
            if (tab != null) {
                ArrayList contextMenus = extensionHost.getContextMenus(new ContextTarget(new TabHandle(tabId), tab.url, null, null, null, 60));
                ArrayList menuItemList = new ArrayList<>();
                for (Object menuItem : contextMenus) {
                    // Of all context menus for this tab, only items whose extensionId passes
                    // X2.i_2.a against this manifest's id are kept.
                    if (X2.i_2.a(((MenuItem2) menuItem).extensionId, manifest.extensionId)) {
                        menuItemList.add(menuItem);
                    }
                }
                for (MenuItem2 menuItem : (ArrayList<MenuItem2>) menuItemList) {
                    boolean enabled = menuItem.enabled;
                    A0.c_2 title = A0.h_2.b(-153554627, new DialogContent(5, menuItem), composer);
                    composer.U(-1040090736);
                    // An item handler also depends on the menu item, page id and tab, so a change
                    // in any of them creates a new SelectPageAction.
                    boolean itemInvalid = composer.f(menuVisible) | composer.h(extensionHost) | composer.f(menuItem);
                    int pageId = this.tabId;
                    boolean selectInvalid = itemInvalid | composer.d(pageId) | composer.f(tab);
                    Object selectAction = composer.K();
                    if (selectInvalid || selectAction == empty) {
                        SelectPageAction selectPageAction = new SelectPageAction(extensionHost, menuItem, pageId, tab, menuVisible);
                        composer.d0(selectPageAction);
                        selectAction = selectPageAction;
                    }
                    W2.a_2 onSelect = (W2.a_2) selectAction;
                    composer.p(false);
                    // menuItem.enabled is passed on, so a disabled menu item is still listed.
                    p0.l_2.b(title, onSelect, null, null, enabled, null, null, composer, 6, 476);
                }
            }
            composer.p(false);
            A0.c_2 removeText = PageMenuKeys.itemAa;
            composer.U(989825037);
            // The remove handler is checked against the visibility state and the extension only,
            // not the host. It is a BridgeTask of kind 11 that also receives confirmRemove.
            boolean removeInvalid = composer.f(menuVisible) | composer.h(installedExtension);
            Object removeAction = composer.K();
            if (removeInvalid || removeAction == empty) {
                removeAction = new BridgeTask(installedExtension, menuVisible, this.confirmRemove, 11);
                composer.d0(removeAction);
            }
            W2.a_2 onRemove = (W2.a_2) removeAction;
            composer.p(false);
            p0.l_2.b(removeText, onRemove, null, null, false, null, null, composer, 6, 508);
        } else {
            composer.P();
        }
        return K2.o_2.a;
    }
}
