/*
 * Draws the QR scanner only while the view model's camera grant is true, inside one replaceable
 * composition group. It remembers a PreviewView and a result holder across recompositions and
 * hands both, with a WebViewCallbacks of kind 3, to s0.d_2.c. It then composes QrScanContent over
 * that preview. composer.end runs on both branches, so the start and end of the group always stay
 * paired whether or not the scanner shows.
 */
package camera;

import app.browser.BrowserViewModel;
import app.browser.QrScanContent;
import app.browser.TabManager;
import app.browser.WebViewCallbacks;

import cameraview.PreviewView;

/** The QR scanner over the page, shown while the camera is granted for a scan. */
public final class CameraOverlay {
    public static void render(TabManager manager, runtime.Composer composer, int changed) {
        BrowserViewModel viewModel = manager.themeHelper;
        composer.startReplaceGroup(-1127401253);
        if ((Boolean) viewModel.cameraGranted.getValue()) {
            // The preview and the result line are kept while the scanner stays open.
            Object preview = composer.rememberedValue();
            // EMPTY means the slot holds nothing yet, so a PreviewView is built once and reused on
            // every later recomposition.
            if (preview == runtime.Composers.EMPTY) {
                preview = new PreviewView(manager.activity);
                composer.updateRememberedValue(preview);
            }
            // Remembered slots are matched by the order they are read, so this second read must
            // stay after the preview's read, or each value would land in the wrong slot.
            Object result = composer.rememberedValue();
            if (result == runtime.Composers.EMPTY) {
                result = s0.d_2.K(null, s0.P_2.P);
                composer.updateRememberedValue(result);
            }
            // Binds the camera and the QR analyzer to the preview; leaving the scanner unbinds them.
            s0.d_2.c(preview, new WebViewCallbacks(manager.activity, preview, viewModel, result, 3), composer);
            new QrScanContent((PreviewView) preview, viewModel, (s0.V_2) result, 1).invoke(composer, 0);
        }
        composer.end(false);
    }
}
