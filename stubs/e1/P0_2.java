// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under its minified name.
package e1;

public final class P0_2 extends app.callbacks.CallbackImpl {
    // Nothing to hide: the stand-in controller is bound to no window.
    public void hide() {
    }
}
