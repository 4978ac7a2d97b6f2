/*
 * Lets BrowserComposables.SearchEngineLabel run as a Function2 that takes a Composer and an
 * Integer, drawing the captured text and textField strings.
 */
package app.browser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Wraps SearchEngineLabel to allow usage as Function2<Composer, Integer, Unit>.
public final class ShareAction implements Function2<Composer, Integer, Unit> {
    public final int size;
    public final String text;
    public final String textField;

    /**
     * The first argument is not stored; size only selects a branch in invoke.
     */
    public ShareAction(int unused, int size, String text, String textField) {
        this.size = size;
        this.text = text;
        this.textField = textField;
    }

    @Override
    public final Unit invoke(Composer o2, Integer o3) {
        s0.p_2 composer = (s0.p_2) o2;
        ((Integer) o3).intValue();

        // Every value of size, including values other than 0 and 1, reaches SearchEngineLabel with
        // the same arguments and flags from updateChangedFlags(1).
        switch (this.size) {
            default:
            case 0:
            {
                final int $composer = RecomposeScopeImplKt.updateChangedFlags(1);

                BrowserComposables.SearchEngineLabel(this.text, this.textField, composer, $composer);

                return Unit.INSTANCE;
            }
            case 1:
            {
                final int $composer = RecomposeScopeImplKt.updateChangedFlags(1);

                BrowserComposables.SearchEngineLabel(this.text, this.textField, composer, $composer);

                return Unit.INSTANCE;
            }
        }
    }
}
