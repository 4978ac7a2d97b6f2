// Stand-in for androidx.camera.core.ImageAnalysisAbstractAnalyzer: hands frames to the set analyzer on its executor.
package camera;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

public class ImageAnalysisAbstractAnalyzer {
    public final Object analyzerLock = new Object();
    public ImageAnalysis.Analyzer subscribedAnalyzer;
    public Executor userExecutor;

    /** Drops the frame kept for the analyzer; this stand-in keeps none. */
    public void clearCache() {
    }

    /** Runs the analyzer on the image on its executor; the future completes when it returns. */
    public ListenableFuture<Object> analyze(z.N_2 image) {
        SettableFuture<Object> done = SettableFuture.create();
        ImageAnalysis.Analyzer analyzer;
        Executor executor;
        synchronized (analyzerLock) {
            analyzer = subscribedAnalyzer;
            executor = userExecutor;
        }
        // This stub closes the image and completes the future with null here; CameraX instead
        // returns a failed future with OperationCanceledException.
        if (analyzer == null || executor == null) {
            image.close();
            done.set(null);
            return done;
        }
        executor.execute(() -> {
            try {
                analyzer.analyze(image);
                done.set(null);
            } catch (Throwable t) {
                done.setException(t);
            }
        });
        return done;
    }
}
