// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its minified name.
package d;

// The work is in app.chooser.ChooserHolder.
public final class Navigator extends app.chooser.ChooserHolder {
}
