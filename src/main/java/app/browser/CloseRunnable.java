/*
 * Runs one of two fixed actions chosen by kind: kind 0 closes the TabManager's prefs, and any
 * other kind sets the menu state to null.
 */
package app.browser;

public final class CloseRunnable implements Runnable {
    public final int kind;
    public final TabManager tabManager;

    public CloseRunnable(TabManager tabManager, int i) {
        this.kind = i;
        this.tabManager = tabManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.tabManager.prefs.close();
                return;
            default:
                this.tabManager.setMenuState(null);
                return;
        }
    }
}
