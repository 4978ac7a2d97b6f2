// Stand-in for androidx.activity.SystemBarStyle's detectDarkMode functions under a renamed name.
package c;

import android.content.res.Configuration;
import android.content.res.Resources;

public enum DarkModeCheck {
    LIGHT, DARK, AUTO;

    public boolean isDark(Resources resources) {
        return this == AUTO ? (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES : this == DARK;
    }
}
