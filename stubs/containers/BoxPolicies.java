// Stand-in for androidx.compose.foundation.layout.BoxKt under a renamed name; a subtype of layout.BoxKt.
package containers;

public final class BoxPolicies extends layout.BoxKt {
    public static box.FrameRenderer boxPolicy(ui.Alignment alignment, boolean propagateMinConstraints) {
        return maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
