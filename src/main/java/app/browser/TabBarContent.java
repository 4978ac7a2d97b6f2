/*
 * Renders one of five parts of the tab bar, chosen by kind, each time j is called with a p_2
 * instance and an int of flags. Kinds 0 to 2 each pass a BrowserActionLambda2 over the shared
 * TabManager, with codes 9, 10 and 27, to a p0 widget, and keep that lambda between calls. Kind 3
 * picks an icon and its description from the current tab's load progress. The default kind nests
 * two boxes and hands the current tab's extension info to Dispatchers.tabUpdated. Every branch
 * skips its work and calls P() when the low two flag bits equal 2 and B() is true.
 */
package app.browser;

import app.extension4.Dispatchers;

public final class TabBarContent implements W2.e_2 {

    /**
     * Selects which branch j runs; any value other than 0 to 3 gets the nested box layout.
     */
    public final int kind;

    public final TabManager tabManager;

    public TabBarContent(TabManager tabManager, int i4) {
        this.kind = i4;
        this.tabManager = tabManager;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.p_2 p_2Var = (s0.p_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        int i4 = 0;
        switch (this.kind) {
            case 0:
                // Skipping needs both conditions: low bits equal to 2 (a flags value of 6 gives 6
                // & 3 = 2) and B() returning true; flags of 0 or 3 always render.
                if ((iIntValue & 3) != 2 || !p_2Var.B()) {
                    // This U call is matched by the p(false) after the lambda is settled; keep the
                    // two together when editing the branch.
                    p_2Var.U(-903879189);
                    TabManager tabManager = this.tabManager;
                    boolean zH = p_2Var.h(tabManager);
                    Object objK = p_2Var.K();
                    // A new BrowserActionLambda2 replaces the value from K() only when
                    // h(tabManager) is true or K() returned s0.l_2.a; otherwise the earlier lambda
                    // object is reused and passed on unchanged.
                    if (zH || objK == s0.l_2.a) {
                        objK = new BrowserActionLambda2(tabManager, 9);
                        p_2Var.d0(objK);
                    }
                    p_2Var.p(false);
                    p0.i1_2.a((W2.a_2) objK, androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.i(E0.m_2.a, 12), 24), 0L, 2, 0L, 0, 0.0f, p_2Var, 3120);
                } else {
                    p_2Var.P();
                }
                return K2.o_2.a;
            case 1:
                if ((iIntValue & 3) != 2 || !p_2Var.B()) {
                    // Kind 1 differs from kind 0 only in its group key, lambda code 10, and the
                    // p0.l0_2.f call styled with ButtonStyles.bodyStyle.
                    p_2Var.U(-1346812536);
                    TabManager tabManager2 = this.tabManager;
                    boolean zH2 = p_2Var.h(tabManager2);
                    Object objK2 = p_2Var.K();
                    if (zH2 || objK2 == s0.l_2.a) {
                        objK2 = new BrowserActionLambda2(tabManager2, 10);
                        p_2Var.d0(objK2);
                    }
                    p_2Var.p(false);
                    p0.l0_2.f((W2.a_2) objK2, null, false, null, null, null, ButtonStyles.bodyStyle, p_2Var, 805306368, 510);
                } else {
                    p_2Var.P();
                }
                return K2.o_2.a;
            case 2:
                if ((iIntValue & 3) != 2 || !p_2Var.B()) {
                    p_2Var.U(-806876661);
                    TabManager tabManager3 = this.tabManager;
                    boolean zH3 = p_2Var.h(tabManager3);
                    Object objK3 = p_2Var.K();
                    if (zH3 || objK3 == s0.l_2.a) {
                        // Kind 2 uses lambda code 27 with a c_2.i size of 40 and
                        // ButtonStyles.headerStyle.
                        objK3 = new BrowserActionLambda2(tabManager3, 27);
                        p_2Var.d0(objK3);
                    }
                    p_2Var.p(false);
                    p0.l0_2.d((W2.a_2) objK3, androidx.compose.foundation.layout.c_2.i(E0.m_2.a, 40), false, null, null, ButtonStyles.headerStyle, p_2Var, 196656, 28);
                } else {
                    p_2Var.P();
                }
                return K2.o_2.a;
            case 3:
                if ((iIntValue & 3) != 2 || !p_2Var.B()) {
                    // progress.g() is read twice, once for the icon resource and once for its
                    // description, so both switch at the same threshold: 0.5 selects the first of
                    // each pair, and 1.0 selects the second.
                    TabManager tabManager4 = this.tabManager;
                    // Shows a stop icon while the page is still loading, otherwise a refresh icon
                    p0.d0_2.a(D.k_2.R(tabManager4.currentTab().progress.g() < 1.0f ? 2131099766 : 2131099789, 0, p_2Var), tabManager4.currentTab().progress.g() < 1.0f ? "\u505c\u6b62\u52a0\u8f7d" : "\u5237\u65b0", androidx.compose.foundation.layout.c_2.i(E0.m_2.a, 18), 0L, p_2Var, 384, 8);
                } else {
                    p_2Var.P();
                }
                return K2.o_2.a;
            default:
                if ((iIntValue & 3) != 2 || !p_2Var.B()) {
                    // The default branch runs the same node steps twice, outer box then inner box:
                    // X(), then l(n_2Var) when O is true or g0() otherwise, the R updates, and
                    // A.m_2.p only when O is true or K() differs from the saved P value.
                    E0.m_2 m_2Var = E0.m_2.a;
                    E0.p_2 p_2VarC = androidx.compose.foundation.layout.c_2.c(m_2Var, 1.0f);
                    b1.F_2 f2E = c0.o_2.e(E0.b_2.O, false);
                    int i8 = p_2Var.P;
                    s0.f0_2 f0_2VarM = p_2Var.m();
                    E0.p_2 p_2VarC2 = E0.a_2.c(p_2VarC, p_2Var);
                    d1.j_2.H.getClass();
                    d1.n_2 n_2Var = d1.i_2.b;
                    p_2Var.X();
                    if (p_2Var.O) {
                        p_2Var.l(n_2Var);
                    } else {
                        p_2Var.g0();
                    }
                    s0.d_2.R(d1.i_2.e, f2E, p_2Var);
                    s0.d_2.R(d1.i_2.d, f0_2VarM, p_2Var);
                    d1.h_2 h_2Var = d1.i_2.f;
                    if (p_2Var.O || !X2.i_2.a(p_2Var.K(), Integer.valueOf(i8))) {
                        A.m_2.p(i8, p_2Var, i8, h_2Var);
                    }
                    s0.d_2.R(d1.i_2.c, p_2VarC2, p_2Var);
                    E0.p_2 p_2VarC3 = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.n(m_2Var, 0.0f, 600, 1), 1.0f);
                    b1.F_2 f2E2 = c0.o_2.e(E0.b_2.K, false);
                    int i9 = p_2Var.P;
                    s0.f0_2 f0_2VarM2 = p_2Var.m();
                    E0.p_2 p_2VarC4 = E0.a_2.c(p_2VarC3, p_2Var);
                    p_2Var.X();
                    if (p_2Var.O) {
                        p_2Var.l(n_2Var);
                    } else {
                        p_2Var.g0();
                    }
                    s0.d_2.R(d1.i_2.e, f2E2, p_2Var);
                    s0.d_2.R(d1.i_2.d, f0_2VarM2, p_2Var);
                    if (p_2Var.O || !X2.i_2.a(p_2Var.K(), Integer.valueOf(i9))) {
                        A.m_2.p(i9, p_2Var, i9, h_2Var);
                    }
                    s0.d_2.R(d1.i_2.c, p_2VarC4, p_2Var);
                    TabManager tabManager5 = this.tabManager;
                    app.tabs.TabStateHolder extensionBridge = tabManager5.tabCoordinator;
                    // Dispatchers.tabUpdated gets the extension host and the tabInfo of whatever
                    // tab currentTab() returns on this call; i4 is always 0 here.
                    Dispatchers.tabUpdated(extensionBridge.extensionHost(), extensionBridge.tabInfo(tabManager5.currentTab()), p_2Var, i4);
                    // The two p(true) calls match the two X() openings above, closing the inner
                    // box first and then the outer one.
                    p_2Var.p(true);
                    p_2Var.p(true);
                } else {
                    p_2Var.P();
                }
                return K2.o_2.a;
        }
    }
}
