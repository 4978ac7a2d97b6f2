/*
 * Supplies eighteen shared three-argument callbacks selected by a constructor int, and the method
 * i switches on that int. Each body ignores its first argument, casts the second to s0.p_2 and the
 * third to Number, then either calls P() or runs its drawing call, and returns K2.o_2.a held in
 * the local unit. Several variants repeat another's body exactly, so constants with different
 * names can produce identical output. DialogLambdas and MenuLambdas wrap these constants in A0.c_2
 * holders, and a holder's field name need not match the constant it uses.
 */
package app.browser;

import p0.s2_2;

public final class ButtonLabelLambda implements W2.f_2 {
    public static final ButtonLabelLambda OPEN = new ButtonLabelLambda(0);
    public static final ButtonLabelLambda OPEN_TAB = new ButtonLabelLambda(1);
    public static final ButtonLabelLambda CANCEL = new ButtonLabelLambda(2);
    public static final ButtonLabelLambda ALLOW = new ButtonLabelLambda(3);
    public static final ButtonLabelLambda REJECT = new ButtonLabelLambda(4);
    public static final ButtonLabelLambda RETRY = new ButtonLabelLambda(5);
    public static final ButtonLabelLambda PAIR_DEVICE = new ButtonLabelLambda(6);
    public static final ButtonLabelLambda RETRY_BUTTON = new ButtonLabelLambda(7);
    public static final ButtonLabelLambda CANCEL_BUTTON = new ButtonLabelLambda(8);
    public static final ButtonLabelLambda DELETE = new ButtonLabelLambda(9);
    public static final ButtonLabelLambda UNDO = new ButtonLabelLambda(10);
    public static final ButtonLabelLambda CLOSE_ALL = new ButtonLabelLambda(11);
    public static final ButtonLabelLambda CANCEL_DIALOG = new ButtonLabelLambda(12);
    public static final ButtonLabelLambda DELETE_DIALOG = new ButtonLabelLambda(13);
    public static final ButtonLabelLambda CANCEL_WITH_SPACER = new ButtonLabelLambda(14);
    public static final ButtonLabelLambda NEW_TAB = new ButtonLabelLambda(15);
    public static final ButtonLabelLambda DONE = new ButtonLabelLambda(16);
    public static final ButtonLabelLambda CLOSE_SCAN = new ButtonLabelLambda(17);
    /**
     * Values 0 to 16 have their own cases, and 17 (CLOSE_SCAN) or any other value runs the default
     * branch.
     */
    public final int variant;

    public ButtonLabelLambda(int i) {
        this.variant = i;
    }

    /**
     * No branch reads obj, so it may be anything, including null. Every branch casts obj2 and obj3
     * without a check, so they must be an s0.p_2 and a Number.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // Declared once and reused by cases 1 onward. Case 0 uses its own local composer2 instead,
        // which does not change behaviour.
        s0.p_2 composer;
        kotlin.Unit unit = K2.o_2.a;
        switch (variant) {
            case 0:
                s0.p_2 composer2 = (s0.p_2) obj2;
                // The mask is 17, which keeps bits 0 and 4, and the test asks for exactly 16,
                // unlike the low-two-bits test in BrowserActionLambda. Flags of 16 give 16, so B()
                // decides. Flags of 17 give 17 and flags of 0 give 0, so the text call runs
                // directly. The whole condition is negated, so the drawing path is the if branch
                // and P() is the else branch.
                if (!((((Number) obj3).intValue() & 17) == 16 && composer2.B())) {
                    s2_2.b("\u6253\u5f00", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.P();
                }
                return unit;
            // Case 1 repeats case 0 exactly. Cases 2, 8 and 12 share one body, as do 5 and 7, and
            // 9 and 13. Editing one case of such a group leaves the others as they were.
            case 1:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u6253\u5f00", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 2:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 3:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u5141\u8bb8", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 4:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u62d2\u7edd", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 5:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u91cd\u8bd5", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 6:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u914d\u5bf9\u8bbe\u5907", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 7:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u91cd\u8bd5", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 8:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 9:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u5220\u9664", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 10:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u64a4\u9500", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 11:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u5173\u95ed\u5168\u90e8", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 12:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 13:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u5220\u9664", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            case 14:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    // Cases 14 to 16 differ from the plain label cases in their text call: they
                    // pass a.a_2.J(15) in the fourth slot, 1 in the tenth, and 3078, 3072 and
                    // 122870 where the plain cases pass 6, 0 and 131070.
                    s2_2.b("\u53d6\u6d88", null, 0L, a.a_2.J(15), null, 0L, 0L, 0, false, 1, 0, null, null, composer, 3078, 3072, 122870);
                } else {
                    composer.P();
                }
                return unit;
            case 15:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    // Case 15 makes three calls in this order on the same composer: p0.d0_2.a with
                    // resource 2131099787 and a null second argument, then c0.c_2.b with c_2.m(6),
                    // then the text call. When the flag test leads to P(), all three calls are
                    // skipped.
                    p0.d0_2.a(D.k_2.R(2131099787, 0, composer), null, androidx.compose.foundation.layout.c_2.i(E0.m_2.a, 18), 0L, composer, 432, 8);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.m(6), composer);
                    s2_2.b("\u65b0\u6807\u7b7e\u9875", null, 0L, a.a_2.J(15), null, 0L, 0L, 0, false, 1, 0, null, null, composer, 3078, 3072, 122870);
                } else {
                    composer.P();
                }
                return unit;
            case 16:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    s2_2.b("\u5b8c\u6210", null, 0L, a.a_2.J(15), null, 0L, 0L, 0, false, 1, 0, null, null, composer, 3078, 3072, 122870);
                } else {
                    composer.P();
                }
                return unit;
            default:
                composer = (s0.p_2) obj2;
                if (!((((Number) obj3).intValue() & 17) == 16 && composer.B())) {
                    // The default branch's text call uses the plain argument set, not the one in
                    // cases 14 to 16.
                    s2_2.b("\u5173\u95ed\u626b\u4e00\u626b", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
        }
    }
}
