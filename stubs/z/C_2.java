// Stand-in for CameraX's ImageAnalysis analyzer (ImageAnalysisAbstractAnalyzer) under its minified name, with the
// fields the merged frame task reads.
package z;

public final class C_2 extends camera.ImageAnalysisAbstractAnalyzer {
    /** True while the analysis is attached to a camera. */
    public boolean c0;
    /** Whether output images are rotated; never set on the stand-in device. */
    public boolean O;
    /** Rotation of the frames relative to the display; the stand-in device doesn't rotate. */
    public int L;
}
