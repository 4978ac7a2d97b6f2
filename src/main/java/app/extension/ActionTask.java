/*
 * Runs one of several fixed actions on an ExtensionHost, chosen by the type code given at
 * construction, and returns K2.o_2.a for every code except 5. Codes 0 to 4 and 6 all re-run
 * ExtensionHost.initialize, while the other codes reset host state such as the dialog, error,
 * selected tab, active URL or enabled flag. Other code hands instances to ExtensionHost.dispatch:
 * code 1 after DocumentTask saves installed info, and code 4 after UpdateTask does.
 */
package app.extension;

public final class ActionTask implements W2.a_2 {
    public final int type;
    public final ExtensionHost service;

    public ActionTask(ExtensionHost extensionHost, int i) {
        this.type = i;
        this.service = extensionHost;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                ExtensionHost.initialize(service);
                return K2.o_2.a;
            case 1:
                ExtensionHost.initialize(service);
                return K2.o_2.a;
            case 2:
                ExtensionHost.initialize(service);
                return K2.o_2.a;
            case 3:
                ExtensionHost.initialize(service);
                return K2.o_2.a;
            case 4:
                ExtensionHost.initialize(service);
                return K2.o_2.a;
            case 5:
                ExtensionHost extensionHost = this.service;
                // Code 5 is the only code that returns a new object: a NotificationHandler bound
                // to the host's context, with a BridgeCallDispatcher of kind 1 wrapping the same
                // host.
                return new NotificationHandler(extensionHost.context, new BridgeCallDispatcher(1, extensionHost));
            case 6:
                ExtensionHost.initialize(service);
                return K2.o_2.a;
            case 7:
                service.setDialog(null);
                return K2.o_2.a;
            case 8:
                service.setEnabledFlag(false);
                return K2.o_2.a;
            case 9:
                service.setError(null);
                return K2.o_2.a;
            case 10:
                service.setSelectedTab(null);
                return K2.o_2.a;
            case 11:
                ExtensionHost extensionHost2 = this.service;
                // The selected tab is cleared before the flag is switched back on; code 10 only
                // clears the tab.
                extensionHost2.setSelectedTab(null);
                extensionHost2.setEnabledFlag(true);
                return K2.o_2.a;
            case 12:
                service.setActiveUrl(null);
                return K2.o_2.a;
            case 13:
                ExtensionHost extensionHost3 = this.service;
                // When keyFlag holds a value, only the active URL is cleared; otherwise the
                // enabled flag is switched off. Both branches break out to the shared return at
                // the end.
                if (extensionHost3.keyFlag.getValue() != null) {
                    extensionHost3.setActiveUrl(null);
                    break;
                } else {
                    extensionHost3.setEnabledFlag(false);
                    break;
                }
            case 14:
                service.setEnabledFlag(false);
                return K2.o_2.a;
            // Any code above 14, or any negative code, clears the error just as code 9 does.
            default:
                service.setError(null);
                return K2.o_2.a;
        }
        return K2.o_2.a;
    }
}
