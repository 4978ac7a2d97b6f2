// Stand-in for androidx.compose.material3.IconKt under a renamed name (Icon, minified a): a node that keeps its content description in semantics (SemanticsKey.CONTENT_DESCRIPTION); nothing is drawn.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class IconKt {
    public static void Icon(painter.ImagePainter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        layout.BoxKt.layout(modifier,
                layout.BoxKt.semantics(semantics.SemanticsKey.CONTENT_DESCRIPTION, contentDescription), composer, null);
    }

    public static void a(painter.ImagePainter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
