// Stand-in for androidx.activity.OnBackPressedDispatcher under a renamed name (the object FocusActionTask's updateEnabledCallbacks reference calls trigger() on).
package app.compat.bridge;

// The work is in components.ActivityDispatcher.
public class ResultCallback extends activity.ResultCallback {
    public ResultCallback(Runnable fallback) {
        super(fallback);
    }
}
