// Stand-in for androidx.compose.material3.IconKt under another renamed name (icon); a subtype of material.IconKt.
package material;

public final class Icons extends IconKt {
    public static void icon(painter.ImagePainter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
