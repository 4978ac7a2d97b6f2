/*
 * Tears down a camera analysis session in a fixed order. It sets the shared cancelled flag,
 * detaches the analyzer from the ImageAnalysis while holding its locks, unbinds the analysis and
 * preview use cases from the camera provider, and shuts the executor down. The ref holders are
 * cells shared with other code, so this reads whatever was last stored in them. A holder that is
 * empty is skipped without error.
 */
package app.browser;

import java.util.concurrent.ExecutorService;

public final class BrowserDisposer implements s0.E_2 {
    public final jvm.BooleanRef cancelled;
    public final jvm.ObjectRef cameraHolder;
    public final jvm.ObjectRef listenerHolder;
    public final ExecutorService executor;
    public final jvm.ObjectRef callbackHolder;

    public BrowserDisposer(jvm.BooleanRef flag, jvm.ObjectRef cameraHolder, jvm.ObjectRef listenerHolder, ExecutorService executor, jvm.ObjectRef callbackHolder) {
        this.cancelled = flag;
        this.cameraHolder = cameraHolder;
        this.listenerHolder = listenerHolder;
        this.executor = executor;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void a() {
        // The flag is set before any teardown step, so code that shares this BooleanRef sees the
        // cancellation even if a later step throws.
        this.cancelled.element = true;
        camera.ImageAnalysis cameraRef = (camera.ImageAnalysis) this.cameraHolder.element;
        if (cameraRef != null) {
            // analyzerLock is taken inside analysisLock. Any other code that takes both must use
            // the same order.
            synchronized (cameraRef.analysisLock) {
                camera.ImageAnalysisAbstractAnalyzer ctrl = cameraRef.abstractAnalyzer;
                ctrl.clearCache();
                synchronized (ctrl.analyzerLock) {
                    ctrl.subscribedAnalyzer = null;
                    ctrl.userExecutor = null;
                }
                // state is set to 2 and notifyInactive runs only if an analyzer was subscribed.
                if (cameraRef.subscribedAnalyzer != null) {
                    cameraRef.state = 2;
                    cameraRef.notifyInactive();
                }
                // subscribedAnalyzer is cleared whether or not notifyInactive() ran.
                cameraRef.subscribedAnalyzer = null;
            }
        }
        // Without a provider nothing is unbound, but the executor below is still shut down.
        lifecycle.ProcessCameraProvider completer = (lifecycle.ProcessCameraProvider) this.listenerHolder.element;
        if (completer != null) {
            // cameraHolder is read again here rather than reusing cameraRef.
            camera.ImageAnalysis activeCamera = (camera.ImageAnalysis) this.cameraHolder.element;
            if (activeCamera != null) {
                completer.unbind(activeCamera);
            }
            // The preview from callbackHolder is unbound separately, so a missing analysis does
            // not stop it being unbound.
            camera.Preview event = (camera.Preview) this.callbackHolder.element;
            if (event != null) {
                completer.unbind(event);
            }
        }
        // ExecutorService.shutdown lets tasks already submitted finish and rejects new ones. It
        // does not wait for them.
        this.executor.shutdown();
    }
}
