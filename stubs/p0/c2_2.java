// Stand-in for androidx.compose.material3.SurfaceKt under its minified name (a: Surface); a subtype of material.Surfaces.
package p0;

public final class c2_2 extends material.Surfaces {
    public static void a(androidx.compose.ui.Modifier modifier, graphics.ShapeSpec shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed,
                defaults);
    }
}
