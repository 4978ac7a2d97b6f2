// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its minified name (a determinate and b indeterminate CircularProgressIndicator); a subtype of material.ProgressIndicatorKt.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class i1_2 extends material.ProgressIndicatorKt {
    public static void a(kotlin.jvm.functions.Function0 progress, Modifier modifier, long color, int strokeWidth,
            long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        // progress is never read, whereas Material3 calls the lambda when drawing the arc.
        layout.BoxKt.layout(modifier, null, composer, null);
    }

    public static void b(Modifier modifier, long color, int strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
