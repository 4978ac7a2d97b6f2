// Stand-in for androidx.compose.material3.ProgressIndicatorKt under another renamed name (circular, linearProgress); a subtype of material.ProgressIndicatorKt.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicators extends ProgressIndicatorKt {
    public static void circular(Modifier modifier, long color, int strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    public static void linearProgress(kotlin.jvm.functions.Function0 progress, Modifier modifier, long color,
            long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        // progress is never invoked here, while LinearProgressIndicator calls it each time it
        // draws.
        layout.BoxKt.layout(modifier, null, composer, null);
    }
}
