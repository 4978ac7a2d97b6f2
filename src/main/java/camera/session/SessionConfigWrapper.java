/*
 * Chooses the session configuration implementation by SDK level: the Java-only one below API level
 * 28 and the platform-backed one otherwise. Equality and hashing delegate to that choice. It also
 * provides the helper that unwraps output holders into platform configurations.
 */
package camera.session;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import ime.ImeAction;
import browser.Browser;

public final class SessionConfigWrapper
{
    public final CompatRequestHandler impl;

    public SessionConfigWrapper(ArrayList<OutputConfigurationHolder> outputs,
                                ImeAction executor,
                                Browser callback)
    {
        if (Build.VERSION.SDK_INT < 28) {
            impl = new LegacySessionConfig(outputs, executor, callback);
        } else {
            impl = new SessionConfigImpl(outputs, executor, callback);
        }
    }

    /**
     * Keeps the input order. Each holder must be non-null, and its wrapper's getOutput must return
     * an OutputConfiguration, or the cast fails.
     */
    public static ArrayList<OutputConfiguration> toPlatformConfigs(
            List<OutputConfigurationHolder> outputs)
    {
        ArrayList<OutputConfiguration> result = new ArrayList<>(outputs.size());

        for (OutputConfigurationHolder conf : outputs) {
            result.add((OutputConfiguration)conf.wrapper.getOutput());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return impl.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof SessionConfigWrapper)) {
            return false;
        }
        return impl.equals(((SessionConfigWrapper)o).impl);
    }
}
