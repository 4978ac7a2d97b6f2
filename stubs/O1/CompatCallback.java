// Stand-in for androidx.core.splashscreen.SplashScreen's API 31 impl under a renamed name.
package O1;

import android.app.Activity;

// It holds the first draw the same way as O1.FloatTokens.
public final class CompatCallback extends FloatTokens {
    public CompatCallback(Activity activity) {
        super(activity);
    }
}
