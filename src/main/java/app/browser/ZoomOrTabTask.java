/*
 * Runs one of three deferred browser actions chosen by kind, with target as the receiver and index
 * as the integer argument. Kind 0 stores a text zoom and reapplies dark mode, kind 1 reopens a
 * recently closed page by position, and any other kind passes index to the extension host as the
 * selected tab.
 */
package app.browser;

import android.content.SharedPreferences;

import app.extension.ExtensionHost;
import app.history.ClosedPage;
import app.util.ErrorWrapper;

/**
 * Deferred action on the browser; {@code kind} selects which of its branches runs.
 */
public final class ZoomOrTabTask implements W2.a_2 {
    /** Selects the branch run by {@link #a()}. */
    public final int kind;

    /** Operand A (object). */
    public final Object target;

    /** Operand B (int). */
    public final int index;

    /**
     * The parameters come in the order index, kind, target, which differs from the field order.
     */
    public ZoomOrTabTask(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                TabManager panel = (TabManager) target;
                int index = (int) this.index;
                BrowserViewModel backing = panel.themeHelper;
                SharedPreferences.Editor editor = backing.getPrefs().edit();
                // The value passes through ErrorWrapper.clamp with bounds 80 and 150 before it is
                // written under webTextZoom, and dark mode is reapplied after the write.
                editor.putInt("webTextZoom", ErrorWrapper.clamp(index, 80, 150)).apply();
                backing.browser.reapplyDarkMode();
                return K2.o_2.a;
            }
            case 1: {
                BrowserViewModel backing = (BrowserViewModel) target;
                int index = (int) this.index;
                B.u0_2 tabs = backing.recentTabs;
                // An index outside 0 to size minus 1 gives null and the branch does nothing; with
                // three entries, index 3 or -1 is ignored. A valid index removes the entry, so the
                // same page cannot be reopened twice.
                ClosedPage chosen = (index < 0 || index >= tabs.K.size())
                        ? null
                        : (ClosedPage) tabs.K.remove(index);
                if (chosen != null) {
                    String chosenUrl = chosen.url;
                    backing.browser.openInput(chosenUrl, true);
                    if (chosen.desktop) {
                        backing.browser.toggleDesktopMode();
                    }
                    backing.browser.setPendingFile(null);
                    backing.saveRecentClosed();
                }
                return K2.o_2.a;
            }
            default: {
                int index = (int) this.index;
                ExtensionHost host = (ExtensionHost) target;
                host.setSelectedTab(Integer.valueOf(index));
                return K2.o_2.a;
            }
        }
    }
}
