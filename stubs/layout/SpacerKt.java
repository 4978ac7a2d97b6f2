// Stand-in for androidx.compose.foundation.layout.SpacerKt (spacer, minified b): an empty layout node.
package layout;

import androidx.compose.runtime.Composer;

public class SpacerKt {
    public static void spacer(androidx.compose.ui.Modifier modifier, Composer composer) {
        BoxKt.layout(modifier, null, composer, null);
    }

    public static void b(androidx.compose.ui.Modifier modifier, Composer composer) {
        spacer(modifier, composer);
    }
}
