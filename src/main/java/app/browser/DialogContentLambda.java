/*
 * Wraps one A0.c_2 content holder in one of two layers chosen by the constructor int. Variant 0
 * calls content.j(composer, 0) directly. Any other variant builds a fresh variant-0 instance
 * around the same content, wraps it with A0.h_2.b and passes that to s2_2.a, so the outer layer
 * leads to the inner one.
 */
package app.browser;

import p0.s2_2;
import p0.x2_2;
import p0.y2_2;

public final class DialogContentLambda implements W2.e_2 {
    public final int variant;
    public final A0.c_2 content;

    public DialogContentLambda(A0.c_2 composableLambda, int i) {
        this.variant = i;
        this.content = composableLambda;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Object obj3 = K2.o_2.a;
        switch (variant) {
            case 0:
                s0.p_2 composer = (s0.p_2) obj;
                // The test is the negated form used in ButtonLabelLambda: flags & 3 other than 2,
                // or B() returning false, lead to drawing.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    this.content.j(composer, 0);
                } else {
                    composer.P();
                }
                return obj3;
            default:
                s0.p_2 composer2 = (s0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    // renders the content with a text style taken from the current theme
                    s2_2.a(((x2_2) composer2.k(y2_2.a)).g, A0.h_2.b(-1188340721, new DialogContentLambda(this.content, 0), composer2), composer2, 48);
                } else {
                    composer2.P();
                }
                return obj3;
        }
    }
}
