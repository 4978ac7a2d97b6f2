// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy under a renamed name: the one Box policy (nothing is measured, so alignment is not kept).
package box;

public final class FrameRenderer implements b1.F_2, layout.MeasureStrategy {
    public static final FrameRenderer INSTANCE = new FrameRenderer();

    private FrameRenderer() {
    }
}
