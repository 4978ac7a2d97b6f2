// Stand-in for androidx.compose.foundation.layout.BoxKt under a renamed name; a subtype of layout.BoxKt.
package layout;

public class BoxLayout extends BoxKt {
    public static box.FrameRenderer boxMeasurePolicy(ui.Alignment alignment, boolean propagateMinConstraints) {
        return maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
