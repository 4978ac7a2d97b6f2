/*
 * A coroutine step that renders the part of the current WebView inside a rectangle into a small
 * blurred bitmap and publishes it. It reads the rectangle from rectState, draws the view at
 * quarter scale onto a canvas with a margin around it, and blurs the pixels three times. It then
 * crops the margin away and stores the bitmap in bitmapState. A null rectangle leaves bitmapState
 * untouched.
 */
package app.browser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import app.util.SharedHelpers;

public final class CaptureBitmapCoroutine extends Q2.j_2 implements W2.e_2 {
    public final s0.V_2 bitmapState;
    public final TabManager owner;
    public final s0.V_2 rectState;

    public CaptureBitmapCoroutine(s0.V_2 mutableState, TabManager browser, s0.V_2 mutableState2, O2.d_2 d_2Var) {
        super(2, d_2Var);
        this.rectState = mutableState;
        this.owner = browser;
        this.bitmapState = mutableState2;
    }

    @Override
    public final O2.d_2 d(O2.d_2 d_2Var, Object obj) {
        // Builds a new instance that shares the same two states and owner and is bound to the
        // given continuation.
        return new CaptureBitmapCoroutine(this.rectState, this.owner, this.bitmapState, d_2Var);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((CaptureBitmapCoroutine) d((O2.d_2) obj2, (g3.v_2) obj)).l(K2.o_2.a);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.d0(obj);
        Rect rect = (Rect) this.rectState.getValue();
        if (rect != null) {
            TabManager browser = this.owner;
            View viewCurrentWebView = browser.currentWebView();
            boolean zIsDarkMode = browser.isDarkTheme();
            X2.i_2.e(viewCurrentWebView, "view");
            Object objE0;
            try {
                // An empty rectangle, or a view that is not laid out yet (width 0), throws here
                // and lands in the catch, so no bitmap is allocated.
                if (rect.width() <= 0 || rect.height() <= 0 || viewCurrentWebView.getWidth() <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // This is the blur radius in quarter-scale pixels: 28 times density divided by 4,
                // and never below 1. At density 3, 28*3/4 gives 21, so i is 21 and the margin i2
                // is 63.
                int i = SharedHelpers.roundToInt((28 * viewCurrentWebView.getResources().getDisplayMetrics().density) / 4.0f);
                if (i < 1) {
                    i = 1;
                }
                int i2 = i * 3;
                // The output size is the rectangle at quarter scale, rounded up. A 1080 x 250 area
                // gives 270 x 63.
                int iCeil = (int) ((float) Math.ceil(rect.width() / 4.0f));
                int iCeil2 = (int) ((float) Math.ceil(rect.height() / 4.0f));
                // draw the area at quarter scale with a margin around it, blur, then crop the margin away
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iCeil + (i * 6), iCeil2 + (i * 6), Bitmap.Config.ARGB_8888);
                X2.i_2.d(bitmapCreateBitmap, "createBitmap(...)");
                int[] iArr = new int[2];
                viewCurrentWebView.getLocationInWindow(iArr);
                Canvas canvas = new Canvas(bitmapCreateBitmap);
                // The canvas is first filled with one of two fixed colours, chosen by the dark
                // theme, so areas the page leaves unpainted have a solid background.
                canvas.drawColor(zIsDarkMode ? -16315626 : -788742);
                canvas.scale(0.25f, 0.25f);
                // The translation is in unscaled units because the canvas is scaled first. The
                // view's window position minus the rectangle's corner moves that corner to the
                // origin, and i2*4 becomes i2 pixels after the 0.25 scale.
                canvas.translate((iArr[0] - rect.left) + (i2 * 4.0f), (iArr[1] - rect.top) + (i2 * 4.0f));
                viewCurrentWebView.draw(canvas);
                int[] iArr2 = new int[bitmapCreateBitmap.getWidth() * bitmapCreateBitmap.getHeight()];
                bitmapCreateBitmap.getPixels(iArr2, 0, bitmapCreateBitmap.getWidth(), 0, 0, bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight());
                // Each of the three rounds runs boxBlur with true and then with false, both at
                // radius i. Together they spread colour up to about 3i pixels, which the 3i margin
                // absorbs.
                for (int i3 = 0; i3 < 3; i3++) {
                    iArr2 = SharedHelpers.boxBlur(SharedHelpers.boxBlur(iArr2, bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight(), i, true), bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight(), i, false);
                }
                bitmapCreateBitmap.setPixels(iArr2, 0, bitmapCreateBitmap.getWidth(), 0, 0, bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight());
                // Cropping at (i2, i2) with the quarter-scale size removes the margin on every
                // side. The padded bitmap is recycled once the crop exists.
                objE0 = Bitmap.createBitmap(bitmapCreateBitmap, i2, i2, iCeil, iCeil2);
                bitmapCreateBitmap.recycle();
            } catch (Throwable th) {
                objE0 = a.a_2.C(th);
            }
            // A value of type K2.j_2 is stored as null.
            if (objE0 instanceof K2.j_2) {
                objE0 = null;
            }
            this.bitmapState.setValue((Bitmap) objE0);
        }
        return K2.o_2.a;
    }
}
