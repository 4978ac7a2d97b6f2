// Stand-in for an R8 lambda group of Compose text input under a renamed name (kind 12: the session view's
// InputMethodManager).
package app.lambdas;

public final class InputMethodSupplier implements functions.Function0 {
    public final int kind;
    public final Object target;

    public InputMethodSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // kind is never read; every kind gives this InputMethodManager.
        return ((app.textinput.TextInputSession) target).view.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class);
    }
}
