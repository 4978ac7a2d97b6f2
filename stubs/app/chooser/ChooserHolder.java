// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under a renamed name.
package app.chooser;

// Holds the launcher that rememberLauncherForActivityResult registers once the composition has a registry.
public class ChooserHolder {
    public final LauncherHolder holder = new LauncherHolder();

    public static final class LauncherHolder {
        public app.activityresult.FileChooserLauncher launcher;
    }
}
