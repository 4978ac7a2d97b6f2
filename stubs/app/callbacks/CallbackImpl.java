// Stand-in for Compose's DelegatingSoftwareKeyboardController under a renamed name (complete = show); e1.P0_2 extends it.
package app.callbacks;

public class CallbackImpl implements Callback {
    // Nothing to show: the stand-in controller is bound to no window.
    public void complete() {
    }
}
