package app.browser;

import K2.Unit;
import K2.j_2;
import K2.k_2;
import W2.Function1;

public final class ResultHandler implements Function1 {
    // Selects which of the handlers below this instance runs
    public final int kind;
    public final BrowserViewModel viewModel;

    public ResultHandler(BrowserViewModel browserViewModel, int i) {
        this.kind = i;
        this.viewModel = browserViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        // Throws ClassCastException unless the argument is a k_2.
        k_2 resultWrapper = (k_2) obj;
        // Kind 0 always shows a toast, picking the message by whether K is a j_2; every other kind
        // (the pairing answer) shows a toast only when K is a j_2, and else reloads the devices.
        switch (i) {
            case 0:
                this.viewModel.browser.showToast(!(resultWrapper.K instanceof j_2) ? "已加入稍后阅读" : "加入稍后阅读失败，请重试");
                break;
            default:
                if (resultWrapper.K instanceof j_2) {
                    this.viewModel.browser.showToast("配对页面暂不可用，请重试");
                    break;
                }
                app.history.WebBridge.callWithoutArgs(this.viewModel.browser.webBridge, "getDevices", new DataLoadLambda(2, this.viewModel.browser, null));
                break;
        }
        return Unit.a;
    }
}
