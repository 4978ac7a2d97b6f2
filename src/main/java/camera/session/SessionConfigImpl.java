/*
 * Session configuration backed by a platform SessionConfiguration, used from API level 28. The
 * constructor builds the platform object from the outputs' platform configurations. It then reads
 * the platform's list back and rewraps each entry with the wrapper class that matches the running
 * SDK level. Getters and setters delegate to the platform object, and equality and hashing follow
 * it alone.
 */
package camera.session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import ime.ImeAction;
import browser.Browser;

/**
 * Compat implementation backed by a platform {@link SessionConfiguration}, used from API level 28.
 */
public final class SessionConfigImpl implements CompatRequestHandler
{
    public final SessionConfiguration sessionConfiguration;
    public final List<OutputConfigurationHolder> outputs;

    public SessionConfigImpl(ArrayList<OutputConfigurationHolder> outputs,
                      ImeAction executor,
                      Browser stateCallbackHolder)
    {
        // Each holder is unwrapped to its platform OutputConfiguration before the platform object
        // is created, and 0 is passed as the session type.
        this.sessionConfiguration = new SessionConfiguration(0,
                SessionConfigWrapper.toPlatformConfigs(outputs), executor,
                stateCallbackHolder);

        // The outputs exposed by getOutputs are new wrappers around the platform's list, not the
        // holders passed in.
        List<OutputConfiguration> platformConfigs = sessionConfiguration.getOutputConfigurations();
        ArrayList<OutputConfigurationHolder> holderOutputs = new ArrayList<>(platformConfigs.size());

        for (OutputConfiguration config : platformConfigs) {

            OutputConfigurationWrapper compatConfig;
            OutputConfigurationHolder holder = null;

            if (config != null) {

                // SDK 33 and up wrap the platform config directly, 28 to 32 wrap it in an
                // ExtensionHost, and lower levels use the legacy holder. Each choice matches what
                // that wrapper's getOutput expects.
                if (Build.VERSION.SDK_INT >= 33) {
                    compatConfig = new ApiLevel33OutputConfiguration(config);
                } else if (Build.VERSION.SDK_INT >= 28) {
                    compatConfig = new ApiLevel28OutputConfiguration(new ExtensionHost(config));
                } else {
                    compatConfig = new OutputConfigurationWrapper(
                            new LegacyOutputConfiguration(config));
                }

                holder = new OutputConfigurationHolder(compatConfig);
            }

            // A null platform entry still adds a null holder, so indexes stay aligned with the
            // platform list.
            holderOutputs.add(holder);
        }
        this.outputs = Collections.unmodifiableList(holderOutputs);
    }

    @Override
    public final Object getPlatformSession() {
        return sessionConfiguration;
    }

    @Override
    public final List<OutputConfigurationHolder> getOutputs() {
        return outputs;
    }

    @Override
    public final InputConfigHolder getInputConfig() {
        InputConfiguration inputConfiguration = sessionConfiguration.getInputConfiguration();

        // The platform input configuration is read fresh and passed to InputConfigHolder.wrap on
        // each call.
        InputConfigHolder config = InputConfigHolder.wrap(inputConfiguration);
        return config;
    }

    @Override
    public final int getSessionType() {
        return sessionConfiguration.getSessionType();
    }

    @Override
    public final Executor getExecutor() {
        return sessionConfiguration.getExecutor();
    }

    @Override
    public final void setSessionParameters(CaptureRequest sessionParameters)
    {
        sessionConfiguration.setSessionParameters(sessionParameters);
    }

    @Override
    public final CameraCaptureSession.StateCallback getStateCallback() {
        return sessionConfiguration.getStateCallback();
    }

    @Override
    public final void setInputConfig(final InputConfigHolder inputConfig)
    {
        // Stores the holder's platform object on the SessionConfiguration; the holder itself is
        // not kept.
        sessionConfiguration.setInputConfiguration(inputConfig.wrapper.platform);
    }

    @Override
    public final boolean equals(final Object o) {
        // Two configurations are equal when their platform SessionConfiguration objects are equal;
        // the rewrapped outputs are not compared separately.
        if (!(o instanceof SessionConfigImpl)) {
            return false;
        }
        return Objects.equals(sessionConfiguration, ((SessionConfigImpl)o).sessionConfiguration);
    }

    @Override
    public final int hashCode() {
        return sessionConfiguration.hashCode();
    }
}
