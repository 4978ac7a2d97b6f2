// Stand-in for androidx.compose.material3.MaterialThemeKt under a renamed name (materialTheme): the content sees the scheme through LocalColorScheme and the typography through LocalTypography.
package material;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class Themes {
    public static void materialTheme(ColorScheme colorScheme, Object shapes, p0.x2_2 typography, Function2 content,
            Composer composer, int changed) {
        // shapes is ignored here, whereas MaterialTheme provides it to its content.
        composer.provide(ColorSchemes.LocalColorScheme, colorScheme, (Function2) (c, ch) -> {
            composer.provide(LocalTheme.current, typography, content, 0);
            return kotlin.Unit.INSTANCE;
        }, 0);
    }
}
