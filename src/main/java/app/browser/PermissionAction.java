/*
 * Zero-argument callback whose kind picks one view-model action: checking camera permission,
 * telling the web bridge that browser prefs changed, setting or clearing fullscreen, clearing
 * lastError, or clearing the camera-granted flag. Every kind returns Unit.a.
 */
package app.browser;

import app.history.WebBridge;
import compat.Closeables;
import K2.Unit;
import W2.Function0;

public final class PermissionAction implements W2.a_2 {
    // Selects which of the actions below this instance runs
    public final int kind;
    public final BrowserViewModel viewModel;

    public PermissionAction(BrowserViewModel browserViewModel, int i) {
        this.kind = i;
        this.viewModel = browserViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BrowserViewModel browserViewModel = this.viewModel;
                // A result of 0 is PackageManager.PERMISSION_GRANTED; otherwise a toast asks the
                // user to allow the camera for QR scanning, and the granted flag is left as it
                // was.
                if (Closeables.checkPermission(browserViewModel.browser.activity, "android.permission.CAMERA") == 0) {
                    browserViewModel.setCameraGranted(true);
                    break;
                } else {
                    browserViewModel.browser.showToast("请允许相机权限以扫描二维码");
                    break;
                }
            case 1:
                // Calls the page's browserPrefsChanged with no arguments, passing a new e3.k_2(4)
                // as the final argument.
                WebBridge.callWithoutArgs(this.viewModel.browser.webBridge, "browserPrefsChanged", new e3.k_2(4));
                break;
            case 2:
                // Kinds 2 and 5 do the same thing, as do 3 and 6, and 7 and the default.
                this.viewModel.fullscreen.setValue(false);
                break;
            case 3:
                this.viewModel.lastError.setValue(null);
                break;
            case 4:
                this.viewModel.fullscreen.setValue(true);
                break;
            case 5:
                this.viewModel.fullscreen.setValue(false);
                break;
            case 6:
                this.viewModel.lastError.setValue(null);
                break;
            case 7:
                this.viewModel.setCameraGranted(false);
                break;
            default:
                this.viewModel.setCameraGranted(false);
                break;
        }
        return Unit.a;
    }
}
