// Stand-in for androidx.activity.SystemBarStyle under a renamed name. nightMode 0 (auto) keeps the bar transparent.
package c;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final DarkModeCheck detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, DarkModeCheck detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    int scrim(boolean dark) {
        return nightMode == 0 ? 0 : dark ? darkScrim : lightScrim;
    }
}
