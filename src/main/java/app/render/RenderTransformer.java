package app.render;

import W.z_2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import binding.BindingHolder;

import z.W_2;
import z.g0_2;

import overlay.OverlayHolder;
import P.k_2;

public final class RenderTransformer implements W_2, M0.i_2, z_2, p.a_2, O1.FloatTokens.KeepOnScreenCondition {

    public final int mode;

    public RenderTransformer(int mode) {
        this.mode = mode;
    }

    public static void fadeOutView(OverlayHolder holder) {
        ((BindingHolder) holder.binding).getRootView().animate().alpha(0f).setDuration(200L).withEndAction(new tasks.EndActionTask(29, holder)).start();
    }

    public RenderTransformer(k_2 params) {
        // Ignores params and always uses mode 6, which b passes through unchanged.
        this.mode = 6;
    }

    // Mode 17 is the splash screen's keep condition: the splash leaves at the first frame.
    @Override
    public boolean shouldKeepOnScreen() {
        return false;
    }

    @Override
    public float a(float f) {
        return f;
    }

    // Modes 1 and 2 apply the sRGB transfer curve in each direction; other modes pass the value through.
    @Override
    public double b(double d) {
        switch (mode) {
            case 1:
                double absD1 = (d < 0) ? -d : d;
                // Linear to encoded: 0.5 maps to about 0.735. Below 0.0031308 the value is scaled
                // by 12.92. The sign is restored so negatives mirror positives.
                double res1 = (absD1 >= 0.0031308049535603718) ? ((Math.pow(absD1, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991) : (absD1 / 0.07739938080495357);
                return Math.copySign(res1, d);
            case 2:
                double absD = (d < 0) ? -d : d;
                // Encoded to linear, the inverse: 0.735 maps back to about 0.5. Below 0.04045 the
                // value is divided by 12.92.
                double res = (absD >= 0.04045) ? Math.pow(0.9478672985781991 * absD + 0.05213270142180095, 2.4) : (absD * 0.07739938080495357);
                return Math.copySign(res, d);
            default:
                return d;
        }
    }

    @Override
    public Object e_3(Object obj) {
        java.util.List clipList = (java.util.List) obj;
        return null;
    }

    // Supplies a detached SurfaceTexture-backed surface; both are released once the request is done with it.
    @Override
    public void f(g0_2 outputSpec) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(outputSpec.b.getWidth(), outputSpec.b.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        outputSpec.a(surface, p3.b_2.A(), new SurfaceReleaser(0, surface, surfaceTexture));
    }

}
