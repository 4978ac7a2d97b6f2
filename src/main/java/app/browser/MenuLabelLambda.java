/*
 * Serves as one of two callbacks for a menu GridAction, chosen by kind. Kind 0 applies
 * item.description to the semantics receiver through k1.q_2.d. Any other kind writes a warning
 * with the label to the log when the layout result's d() returns true.
 */
package app.browser;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuLabelLambda implements Function1 {
    public final int kind;
    public final GridAction item;

    public MenuLabelLambda(GridAction gridAction, int i) {
        this.kind = i;
        this.item = gridAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        GridAction item = this.item;
        switch (i) {
            case 0:
                k1.i_2 semanticsReceiver = (k1.i_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                k1.q_2.d(semanticsReceiver, item.description);
                return Unit.INSTANCE;
            default:
                m1.F_2 layoutResult = (m1.F_2) obj;
                Intrinsics.checkNotNullParameter(layoutResult, "it");
                // Only logs: the label and its layout are left as they are.
                if (layoutResult.d()) {
                    Log.w("OrbitUi", "Menu label overflow: ".concat(item.label));
                }
                return Unit.INSTANCE;
        }
    }
}
