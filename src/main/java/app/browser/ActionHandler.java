/*
 * Adapts a tool-button render to a two-argument callback. The constructor stores the width, label,
 * change flag and click callback, and each invoke passes them with the composer to
 * ShareComposables.renderToolButton.
 */
package app.browser;

import s0.Composer;
import W2.Function0;
import W2.Function2;
import K2.Unit;

public final class ActionHandler implements Function2 {
    public final int width;
    public final String label;
    public final boolean trackChange;
    public final Function0 callback;

    /**
     * The second int parameter is accepted but never stored.
     */
    public ActionHandler(int i, int ignored, Function0 function0, String str, boolean z) {
        this.width = i;
        this.label = str;
        this.trackChange = z;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Number and null-checked through getClass, which
        // throws on null or a non-Number; its value is not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        ShareComposables.renderToolButton(this.width, s0.d_2.V(49), this.callback, this.label, composer, this.trackChange);
        return Unit.INSTANCE;
    }
}
