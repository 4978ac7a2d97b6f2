// Stand-in for androidx.activity.OnBackPressedDispatcher under a renamed name; the work is in components.ActivityDispatcher.
package activity;

public class ResultCallback extends components.ActivityDispatcher {
    public ResultCallback(Runnable fallback) {
        super(fallback);
    }
}
