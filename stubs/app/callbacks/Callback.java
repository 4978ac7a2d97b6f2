// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under a renamed name.
package app.callbacks;

public interface Callback {
}
