/*
 * Composable-content callback holding a tab manager and a url. Kind 0 renders the FAB bar and any
 * other kind renders the settings section, both through AppUtils with the composer from the first
 * argument. Every kind returns Unit.a.
 */
package app.browser;

import K2.Unit;
import W2.Function2;
import app.util2.AppUtils;
import s0.Composer;

public final class ScriptCallback implements Function2 {
    // Selects which composable below this instance renders
    public final int kind;
    public final TabManager tabManager;
    public final String url;

    /**
     * The third constructor argument is ignored; only the fourth sets kind.
     */
    public ScriptCallback(TabManager tabManager, String str, int i, int i2) {
        this.kind = i2;
        this.tabManager = tabManager;
        this.url = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // The int passed to the render call comes from s0.d_2.V(1), not from the second
                // argument, which is only cast to Integer.
                i = s0.d_2.V(1);
                AppUtils.renderFabBar(this.tabManager, this.url, composer, i);
                return Unit.a;
            default:
                i = s0.d_2.V(1);
                AppUtils.renderSettingsSection(this.tabManager, this.url, composer, i);
                return Unit.a;
        }
    }
}
