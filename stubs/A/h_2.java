// Stand-in for an R8-merged lambda class under its minified name; kind 28 hides the view model's message (the
// hide timer BrowserViewModel.showMessage posts).
package A;

public final class h_2 implements Runnable {
    public final Object target;

    /**
     * kind is ignored; every instance hides the message.
     */
    public h_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        app.browser.BrowserViewModel viewModel = (app.browser.BrowserViewModel) target;
        viewModel.hideTask = null;
        viewModel.message.setValue(null);
    }
}
