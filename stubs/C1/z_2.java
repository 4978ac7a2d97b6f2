// Stand-in for androidx.compose.ui.window.DialogWindowProvider under its minified name (a: the dialog's window).
package C1;

public interface z_2 {
    android.view.Window a();
}
