/*
 * Runs once when the class loads and registers a new OverlayHolder, built from Options(4), with
 * TabHost's listener registry under the shared application instance.
 */
package app.bootstrap;

import app.overlay.OverlayHolder;
import app.support.Options;
import app.tabs.TabHost;
import app.util2.AppUtils;
import core.Clock;

public abstract class Bootstrap {
    public static volatile B.u0_2 registry;

    static {
        TabHost host = TabHost.INSTANCE;
        Clock appInstance = AppUtils.getSharedAppInstance();
        Options options = new Options(4);
        OverlayHolder holder = new OverlayHolder(2, options);
        host.listeners.register(appInstance, holder);
    }
}
