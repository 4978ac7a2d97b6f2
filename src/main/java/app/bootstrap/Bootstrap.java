package app.bootstrap;

import app.base.AppInstance;
import app.overlay.OverlayHolder;
import app.support.Options;
import app.tabs.TabHost;
import app.tabs.TabList;
import app.util2.AppUtils;

/**
 * Loading this class registers an overlay holder with the shared tab host listeners, once per
 * class loader.
 */
public abstract class Bootstrap {
    /**
     * Declared volatile so a value written by one thread is seen by others.
     */
    public static volatile TabList registry;

    static {
        TabHost host = TabHost.INSTANCE;
        AppInstance appInstance = AppUtils.getSharedAppInstance();
        Options options = new Options(4);
        OverlayHolder holder = new OverlayHolder(2, options);
        host.listeners.register(appInstance, holder);
    }
}
