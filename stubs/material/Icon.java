// Stand-in for androidx.compose.material3.SurfaceKt under a renamed name; a subtype of material.Surfaces.
package material;

public final class Icon extends Surfaces {
    public static void icon(androidx.compose.ui.Modifier modifier, graphics.ShapeSpec shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed,
                defaults);
    }
}
