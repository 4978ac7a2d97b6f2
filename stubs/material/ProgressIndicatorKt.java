// Stand-in for androidx.compose.material3.ProgressIndicatorKt under a renamed name (CircularProgressIndicator, circularIndicator): an empty node; nothing is drawn. material.ProgressIndicators and p0.i1_2 extend it.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class ProgressIndicatorKt {
    public static void CircularProgressIndicator(Modifier modifier, long color, int strokeWidth, long trackColor,
            int strokeCap, Composer composer, int changed, int defaults) {
        layout.BoxKt.layout(modifier, null, composer, null);
    }

    public static void circularIndicator(Modifier modifier, long color, int strokeWidth, long trackColor,
            int strokeCap, Composer composer, int changed, int defaults) {
        CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
