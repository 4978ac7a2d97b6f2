// Stand-in for androidx.core.splashscreen.SplashScreen under a renamed name.
package O1;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

// While the keep condition holds, the content's first draw is held back.
public class FloatTokens {
    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    protected final Activity activity;

    public FloatTokens(Activity activity) {
        this.activity = activity;
    }

    // The app's theme has no postSplashScreenTheme to switch to, so there is nothing to apply.
    public void install() {
    }

    public void setKeepCondition(KeepOnScreenCondition condition) {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
