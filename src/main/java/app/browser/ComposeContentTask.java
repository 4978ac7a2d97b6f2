/*
 * Acts as a composable content lambda that draws an icon for the stored kind and label. It passes
 * a full-fraction modifier and the current color scheme's onSurface color, and skips the whole
 * group when Compose reports no changed inputs and allows skipping.
 */
package app.browser;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import common.ErrorWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentTask implements Function2 {
    public final int kind;
    public final String label;

    public ComposeContentTask(String task, int kind) {
        this.kind = kind;
        this.label = task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        // nothing changed and skipping is allowed
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ErrorWrapper.fillFraction(Modifier.Companion, 1.0F);
            // Reading the color through composer.consume subscribes this content to
            // LocalColorScheme, so a theme change recomposes it with the new onSurface value.
            long color = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurface;
            final int kind = this.kind;
            final String text = this.label;
            ShareComposables.renderIcon(kind, text, (ui.Modifier) modifier, color, (runtime.Composer) composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
