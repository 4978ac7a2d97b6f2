/*
 * Draws the label inside the add-to-space button that SpaceStatusContent builds. While the host's
 * flag is true it emits a 16-sized element from i1_2.b instead of text; otherwise it emits one
 * line of 14-sized text whose wording depends on inSpace.
 */
package app.extension4;

import app.extension.ExtensionHost;

import c0.S_2;

import p0.i1_2;
import p0.s2_2;

public final class AddToSpaceButtonContent implements W2.f_2 {
    public final ExtensionHost model;
    public final boolean inSpace;

    public AddToSpaceButtonContent(ExtensionHost model, boolean inSpace) {
        this.model = model;
        this.inSpace = inSpace;
    }

    @Override
    public final Object i(Object o1, Object o2, Object o3) {
        S_2 scope = (S_2) o1;
        s0.p_2 composer = (s0.p_2) o2;
        int changed = ((Number) o3).intValue();
        X2.i_2.e(scope, "$this$Button");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else if ((Boolean) model.flag.getValue()) {
            // Each branch opens its own group key and closes it with composer.p(false), so the two
            // outputs never share a group.
            composer.U(-1956115786);
            i1_2.b(androidx.compose.foundation.layout.c_2.i(E0.m_2.a, 16), 0L, 2, 0L, 0, composer, 390, 26);
            composer.p(false);
        } else {
            composer.U(-509977842);
            s2_2.b(inSpace ? "\u7ba1\u7406" : "\u6dfb\u52a0\u5230\u7a7a\u5883", null, 0L, a.a_2.J(14), null, 0L, 0L, 0, false,
                    1, 0, null, null, composer, 3072, 3072, 122870);
            composer.p(false);
        }
        return K2.o_2.a;
    }
}
