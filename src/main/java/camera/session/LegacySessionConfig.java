/*
 * Session configuration for devices below API level 28, kept entirely in Java fields with no
 * platform SessionConfiguration behind it. It stores a read-only copy of the outputs, the executor
 * and the state callback. It returns null as its platform session, always reports a regular
 * session and ignores session parameters. The input configuration starts null and changes only
 * through setInputConfig.
 */
package camera.session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import ime.ImeAction;
import browser.Browser;

/**
 * Compat implementation of {@link SessionConfiguration} for API level 27
 * and earlier versions.
 */
public final class LegacySessionConfig implements CompatRequestHandler
{
    public final ImeAction executor;
    public final Browser stateCallbackHolder;
    public final List<OutputConfigurationHolder> outputs;

    public InputConfigHolder inputConfiguration = null;

    public LegacySessionConfig(ArrayList<OutputConfigurationHolder> outputConfigurations,
                        ImeAction executor,
                        Browser stateCallbackHolder)
    {
        // Copies the caller's list into a read-only list, so later changes to the caller's list do
        // not affect this configuration.
        this.outputs = Collections.unmodifiableList(
                new ArrayList<>(outputConfigurations));
        this.stateCallbackHolder = stateCallbackHolder;
        this.executor = executor;
    }

    @Override
    public final List<OutputConfigurationHolder> getOutputs() {
        return outputs;
    }

    @Override
    public final Object getPlatformSession() {
        return null;
    }

    @Override
    public final InputConfigHolder getInputConfig() {
        return inputConfiguration;
    }

    @Override
    public final int getSessionType()
    {
        return SessionConfiguration.SESSION_REGULAR;
    }

    @Override
    public final Executor getExecutor()
    {
        return executor;
    }

    @Override
    public final void setSessionParameters(CaptureRequest sessionParameters)
    {
    }

    @Override
    public final CameraCaptureSession.StateCallback getStateCallback()
    {
        return stateCallbackHolder;
    }

    @Override
    public final void setInputConfig(final InputConfigHolder inputConfig)
    {
        this.inputConfiguration = inputConfig;
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LegacySessionConfig)) {
            return false;
        }
        LegacySessionConfig that =
                (LegacySessionConfig)o;
        // Equality covers the input configuration and the outputs in order; the executor and state
        // callback are not compared.
        if (!Objects.equals(inputConfiguration, that.inputConfiguration)) {
            return false;
        }
        if (outputs.size() != that.outputs.size()) {
            return false;
        }
        for (int i = 0; i < outputs.size(); i++) {
            if (!outputs.get(i).equals(that.outputs.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Worked example: with no outputs and no input configuration, the empty list's hash of 1
        // gives 31 ^ 1 = 30. The next step gives 0 ^ 930 = 930, and the result is 31 * 930 =
        // 28830.
        result = (prime * result) ^ outputs.hashCode();
        result = ((inputConfiguration == null) ? 0 : inputConfiguration.wrapper.platform.hashCode())
                ^ (prime * result);
        return prime * result;
    }
}
