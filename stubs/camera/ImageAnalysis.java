// Stand-in for androidx.camera.core.ImageAnalysis. The stand-in device streams to it only the frames that
// feed() is given.
package camera;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImageAnalysis {
    private static final CopyOnWriteArrayList<ImageAnalysis> attached = new CopyOnWriteArrayList<>();

    public final Object analysisLock = new Object();
    public final z.C_2 abstractAnalyzer = new z.C_2();
    public Analyzer subscribedAnalyzer;
    /** 1 while active (an analyzer is set), 2 while inactive. */
    public int state = 2;

    /**
     * The config is ignored: no resolution, backpressure or format applies.
     */
    public ImageAnalysis(cameraconfig.ImageAnalysisConfig config) {
    }

    public void notifyActive() {
        state = 1;
    }

    public void notifyInactive() {
        state = 2;
    }

    /** Attaches this analysis to the device's camera, or detaches it. */
    public void attach(boolean on) {
        abstractAnalyzer.c0 = on;
        if (on) {
            attached.addIfAbsent(this);
        } else {
            attached.remove(this);
        }
    }

    /**
     * Feeds one camera frame, a luma plane of width x height bytes, to every attached and active
     * analysis; each analyzer gets it on its executor. The future completes when every analyzer
     * has returned.
     */
    public static ListenableFuture<List<Object>> feed(byte[] luma, int width, int height) {
        List<ListenableFuture<Object>> analyzed = new ArrayList<>();
        for (ImageAnalysis analysis : attached) {
            if (analysis.state == 1) {
                analyzed.add(analysis.abstractAnalyzer.analyze(new Frame(luma, width, height)));
            }
        }
        return Futures.allAsList(analyzed);
    }

    public interface Analyzer {
        void analyze(z.N_2 image);
    }

    /** A frame with one plane: one byte per pixel, no row padding. */
    private static final class Frame implements z.N_2, z.L_2, z.N_2.PlaneProxy {
        private final byte[] luma;
        private final int width;
        private final int height;
        private final long timestamp = System.nanoTime();

        Frame(byte[] luma, int width, int height) {
            this.luma = luma;
            this.width = width;
            this.height = height;
        }

        @Override public z.L_2 k() { return this; }
        @Override public z.N_2.PlaneProxy[] f() { return new z.N_2.PlaneProxy[] {this}; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        /**
         * Does nothing; closing a CameraX ImageProxy releases its image.
         */
        @Override public void close() { }
        @Override public B.I0_2 a() { return null; }
        @Override public long b() { return timestamp; }
        @Override public ByteBuffer buffer() { return ByteBuffer.wrap(luma); }
        @Override public int rowStride() { return width; }
        @Override public int pixelStride() { return 1; }
    }
}
