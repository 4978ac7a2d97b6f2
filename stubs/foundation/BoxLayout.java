// Stand-in for androidx.compose.foundation.layout.BoxKt under a renamed name; a subtype of layout.BoxKt.
package foundation;

public final class BoxLayout extends layout.BoxKt {
    public static box.FrameRenderer measurePolicy(ui.Alignment alignment, boolean propagateMinConstraints) {
        return maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
