/*
 * Adapter whose j call draws one piece of content chosen by kind. Kinds 0 to 3 pass the captured
 * ExtensionHost and index to a Dispatchers extension function. Any other kind passes a TabState to
 * ShareComposables.renderFavicon. target must match the cast of its kind, or j throws
 * ClassCastException.
 */
package app.extension4;

import app.browser.ShareComposables;
import app.browser.TabState;
import app.extension.ExtensionHost;

public final class ActionLambda implements W2.e_2 {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * defaults is accepted but not stored, so only target, index and kind affect what j does.
     */
    public ActionLambda(Object target, int index, int defaults, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        // changedArg is never read; each branch computes its own value with s0.d_2.V.
        s0.p_2 composer = (s0.p_2) composerArg;
        switch (this.kind) {
            case 0:
                {
                    int changed = s0.d_2.V(1);
                    Dispatchers.ExtensionItems((ExtensionHost) this.target, this.index, composer, changed);
                    return K2.o_2.a;
                }
            // Kinds 1, 2 and 3 make the same call to Dispatchers.ExtensionSheet, so the result is
            // the same whichever of them is chosen.
            case 1:
                {
                    int changed = s0.d_2.V(1);
                    Dispatchers.ExtensionSheet((ExtensionHost) this.target, this.index, composer, changed);
                    return K2.o_2.a;
                }
            case 2:
                {
                    int changed = s0.d_2.V(1);
                    Dispatchers.ExtensionSheet((ExtensionHost) this.target, this.index, composer, changed);
                    return K2.o_2.a;
                }
            case 3:
                {
                    int changed = s0.d_2.V(1);
                    Dispatchers.ExtensionSheet((ExtensionHost) this.target, this.index, composer, changed);
                    return K2.o_2.a;
                }
            default:
                {
                    // The favicon path passes 49 to s0.d_2.V where the extension paths pass 1.
                    int changed = s0.d_2.V(49);
                    ShareComposables.renderFavicon((TabState) this.target, this.index, composer, changed);
                    return K2.o_2.a;
                }
        }
    }
}
