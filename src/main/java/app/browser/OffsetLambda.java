/*
 * Serves as one of two callbacks over a shared float state. Kind 0 builds an offset with x at 0
 * and y from the state's g() passed through Z2.a_2.H. Any other kind stores the float it receives
 * into the state via h.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetLambda implements W2.c_2 {
    public final int kind;
    public final s0.Y_2 scrollOffset;

    public OffsetLambda(s0.Y_2 scrollOffset, int i) {
        this.kind = i;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((y1.b_2) obj, "$this$offset");
                return new y1.h_2(D.k_2.c(0, Z2.a_2.H(this.scrollOffset.g())));
            default:
                float floatValue = (Float) obj;
                this.scrollOffset.h(floatValue);
                return Unit.INSTANCE;
        }
    }
}
