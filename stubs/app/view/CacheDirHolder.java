// Stand-in for androidx.compose.ui.text.input.InputMethodManagerImpl under a renamed name: the host view and its lazy
// InputMethodManager.
package app.view;

public final class CacheDirHolder {
    public final Object hostView;
    public final Object inputMethodManager;

    public CacheDirHolder(android.view.View view) {
        this.hostView = view;
        // No show or hide keyboard methods here.
        this.inputMethodManager = kotlin.LazyKt.lazy(() -> view.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class));
    }
}
