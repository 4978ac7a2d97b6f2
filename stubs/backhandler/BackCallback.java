// Stand-in for BackHandler's OnBackPressedCallback (androidx.activity.compose) under a renamed name: back runs the latest onBack held in the state.
package backhandler;

public final class BackCallback extends androidx.activity.OnBackPressedCallback {
    private final androidx.compose.runtime.MutableState currentOnBack;

    public BackCallback(androidx.compose.runtime.MutableState currentOnBack) {
        // Always enabled; BackHandler sets it from its enabled argument.
        super(true);
        this.currentOnBack = currentOnBack;
    }

    @Override
    public void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) currentOnBack.getValue()).invoke();
    }
}
