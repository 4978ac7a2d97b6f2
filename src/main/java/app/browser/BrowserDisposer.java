package app.browser;

import java.util.concurrent.ExecutorService;

/**
 * Disposal runs in a fixed order. It raises the cancelled flag first so work that checks it stops.
 * It then tears down the camera under its lock and notifies the completer. Only after that does it
 * shut the executor down.
 */
public final class BrowserDisposer implements s0.E_2 {
    public final X2.p_2 cancelled;
    public final X2.t_2 cameraHolder;
    public final X2.t_2 listenerHolder;
    public final ExecutorService executor;
    public final X2.t_2 callbackHolder;

    public BrowserDisposer(X2.p_2 flag, X2.t_2 cameraHolder, X2.t_2 listenerHolder, ExecutorService executor, X2.t_2 callbackHolder) {
        this.cancelled = flag;
        this.cameraHolder = cameraHolder;
        this.listenerHolder = listenerHolder;
        this.executor = executor;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void a() {
        this.cancelled.K = true;
        z.A_2 cameraRef = (z.A_2) this.cameraHolder.K;
        if (cameraRef != null) {
            synchronized (cameraRef.p) {
                z.C_2 ctrl = cameraRef.o;
                ctrl.d();
                synchronized (ctrl.b0) {
                    ctrl.K = null;
                    ctrl.Q = null;
                }
                if (cameraRef.q != null) {
                    cameraRef.c = 2;
                    cameraRef.n();
                }
                // q is cleared whether or not n() ran.
                cameraRef.q = null;
            }
        }
        O.d_2 completer = (O.d_2) this.listenerHolder.K;
        if (completer != null) {
            z.A_2 activeCamera = (z.A_2) this.cameraHolder.K;
            if (activeCamera != null) {
                completer.f(activeCamera);
            }
            z.X_2 event = (z.X_2) this.callbackHolder.K;
            if (event != null) {
                completer.f(event);
            }
        }
        // shutdown() lets tasks already submitted finish but rejects new ones.
        this.executor.shutdown();
    }
}
