// Stand-in for androidx.compose.material3.SurfaceKt under a renamed name (surface): a node with the content inside; nothing is drawn. p0.c2_2, material.Scaffold and material.Icon extend it.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public class Surfaces {
    public static void surface(Modifier modifier, graphics.ShapeSpec shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Function2 content, Composer composer, int changed,
            int defaults) {
        // Shape, colors and elevations are ignored, whereas Material3's Surface draws them.
        layout.BoxKt.layout(modifier, null, composer, () -> content.invoke(composer, 0));
    }
}
