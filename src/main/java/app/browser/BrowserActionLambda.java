/*
 * Supplies nine shared two-argument callbacks, one per constant, that differ only in the int given
 * to the constructor. The method j switches on that int to pick a body. Every body has the same
 * shape: it casts the first argument to s0.p_2 and the second to Number, then either calls P() on
 * the s0.p_2 or runs that variant's drawing call, and it returns K2.o_2.a on both paths. The
 * instances hold no mutable state, so DialogLambdas and MenuLambdas reuse one constant wherever
 * its body is needed.
 */
package app.browser;

import p0.s2_2;

public final class BrowserActionLambda implements W2.e_2 {
    public static final BrowserActionLambda OPEN_IN_APP = new BrowserActionLambda(0);
    public static final BrowserActionLambda FIND_IN_PAGE = new BrowserActionLambda(1);
    public static final BrowserActionLambda TOOLBAR_ROW = new BrowserActionLambda(2);
    public static final BrowserActionLambda CLOSE_ALL_TABS = new BrowserActionLambda(3);
    public static final BrowserActionLambda RESTORE_HINT = new BrowserActionLambda(4);
    public static final BrowserActionLambda DELETE_DOWNLOADS = new BrowserActionLambda(5);
    public static final BrowserActionLambda COPY_URL = new BrowserActionLambda(6);
    public static final BrowserActionLambda CLEAR = new BrowserActionLambda(7);
    public static final BrowserActionLambda SCAN_QR = new BrowserActionLambda(8);
    /**
     * Selects the branch in j. Values 0 to 7 have their own cases, and every other value,
     * including SCAN_QR's 8, falls to the default branch.
     */
    public final int variant;

    public BrowserActionLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // In every branch obj must be an s0.p_2 and obj2 a Number, or the cast throws
        // ClassCastException before any other call is made.
        switch (variant) {
            case 0:
                s0.p_2 composer = (s0.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Only the low two bits of the flags are tested. For 6, 6 & 3 = 2, so B() is
                // consulted and, if it returns true, P() runs in place of the text call. For 7 the
                // result is 3 and for 0 it is 0, so the text call runs without asking B().
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    s2_2.b("\u5728\u5176\u4ed6\u5e94\u7528\u4e2d\u6253\u5f00\uff1f", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return K2.o_2.a;
            case 1:
                s0.p_2 composer2 = (s0.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // Unlike case 0, this call passes a.a_2.J(14) in the fourth slot and 3078 and
                    // 131062 where case 0 passes 6 and 131070; ButtonLabelLambda pairs a changed
                    // fourth slot with changed trailing numbers in the same way.
                    s2_2.b("\u5728\u9875\u9762\u4e2d\u67e5\u627e", null, 0L, a.a_2.J(14), null, 0L, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131062);
                }
                return K2.o_2.a;
            case 2:
                s0.p_2 composer3 = (s0.p_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // small rounded bar, 36 x 4, tinted with a translucent theme colour
                    c0.o_2.a(androidx.compose.foundation.a_2.a(p3.b_2.u(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.m(E0.m_2.a, 0.0f, 8, 0.0f, 12, 5), 36, 4), i0.e_2.a), L0.u_2.b(0.24f, ((p0.J_2) composer3.k(p0.L_2.a)).q), L0.M_2.a), composer3, 0);
                }
                return K2.o_2.a;
            case 3:
                s0.p_2 composer4 = (s0.p_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    s2_2.b("\u5173\u95ed\u5168\u90e8\u6807\u7b7e\u9875\uff1f", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return K2.o_2.a;
            case 4:
                s0.p_2 composer5 = (s0.p_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    s2_2.b("\u7f51\u9875\u53ef\u5728\u300c\u6700\u8fd1\u5173\u95ed\u300d\u4e2d\u6062\u590d\uff0c\u6700\u591a\u4fdd\u7559 10 \u4e2a\u3002", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return K2.o_2.a;
            case 5:
                s0.p_2 composer6 = (s0.p_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.B()) {
                    composer6.P();
                } else {
                    s2_2.b("\u5220\u9664\u4e0b\u8f7d\u8bb0\u5f55\uff1f", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return K2.o_2.a;
            case 6:
                s0.p_2 composer7 = (s0.p_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.B()) {
                    composer7.P();
                } else {
                    // Cases 6 and 7 differ only in the resource id and the string given to
                    // ShareComposables.renderIcon, and both pass 48 and 12 as the trailing ints.
                    ShareComposables.renderIcon(2131099767, "\u590d\u5236\u5f53\u524d\u7f51\u5740", null, 0L, composer7, 48, 12);
                }
                return K2.o_2.a;
            case 7:
                s0.p_2 composer8 = (s0.p_2) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && composer8.B()) {
                    composer8.P();
                } else {
                    ShareComposables.renderIcon(2131099766, "\u6e05\u7a7a", null, 0L, composer8, 48, 12);
                }
                return K2.o_2.a;
            default:
                s0.p_2 composer9 = (s0.p_2) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2 && composer9.B()) {
                    composer9.P();
                } else {
                    // The default branch loads resource 2131099790 through D.k_2.R. It passes that
                    // to p0.d0_2.a together with a string and the result of
                    // androidx.compose.foundation.layout.c_2.i applied to E0.m_2.a and 20.
                    p0.d0_2.a(D.k_2.R(2131099790, 0, composer9), "\u626b\u4e00\u626b", androidx.compose.foundation.layout.c_2.i(E0.m_2.a, 20), 0L, composer9, 432, 8);
                }
                return K2.o_2.a;
        }
    }
}
