/*
 * Compose content lambdas for the browser, with kind choosing one of two bodies. Kind 0 fills a
 * modal bottom sheet: it remembers a bar-appearance action, builds a full-width column, and shows
 * the menu, share, send-to-device or bookmark panel according to menuName, or a settings section
 * for any other name. Kind 1 is an unreachable-page screen inside BoxWithConstraints. It switches
 * to a compact layout on narrow widths and shows an icon, a title, menuName as the message, the
 * current tab's host and a retry button bound to TabManager.retryPage.
 */
package app.browser;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.history.UrlUtils;
import app.util2.AppUtils;
import app.browser.focus.FocusActionTask;
import p0.s2_2;
import p0.x2_2;
import p0.y2_2;

public final class SheetContent implements W2.f_2 {
    public final int kind;
    public final String menuName;
    public final TabManager owner;

    /**
     * Argument order alone picks the body: (String, TabManager) gives kind 1 and (TabManager,
     * String) gives kind 0.
     */
    public SheetContent(String str, TabManager browser) {
        this.kind = 1;
        this.menuName = str;
        this.owner = browser;
    }

    public SheetContent(TabManager browser, String str) {
        this.kind = 0;
        this.owner = browser;
        this.menuName = str;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = K2.o_2.a;
        s0.P_2 stateMutationPolicy = s0.l_2.a;
        TabManager browser = this.owner;
        String str = this.menuName;
        switch (this.kind) {
            case 0:
                c0.w_2 w_2Var = (c0.w_2) obj;
                s0.p_2 composer = (s0.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                X2.i_2.e(w_2Var, "$this$ModalBottomSheet");
                // This is the usual Compose skip check: the body is skipped only when the flag
                // bits show no change and composer.B() allows skipping.
                if ((iIntValue & 17) != 16 || !composer.B()) {
                    View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                    boolean zIsDarkMode = browser.isDarkTheme();
                    composer.U(-1478182827);
                    // A new bar-appearance action is made only when either check reports a change or
                    // the slot still holds s0.l_2.a. Otherwise the remembered one is reused.
                    boolean changed = composer.h(view) | composer.g(zIsDarkMode);
                    Object remembered = composer.K();
                    if (changed || remembered == stateMutationPolicy) {
                        remembered = new ConditionalAction(view, zIsDarkMode);
                        composer.d0(remembered);
                    }
                    W2.a_2 function0 = (W2.a_2) remembered;
                    composer.p(false);
                    s0.d_2.h(function0, composer);
                    E0.p_2 p_2Var = E0.m_2.a;
                    E0.p_2 p_2VarC = androidx.compose.foundation.layout.c_2.c(p_2Var, 1.0f);
                    composer.U(-1478168972);
                    // every sheet except the menu scrolls
                    if (!str.equals("menu")) {
                        p_2Var = z.c_2.b0(p_2Var, z.c_2.U(composer), 14);
                    }
                    composer.p(false);
                    // Full width comes first, then the optional scroll. The menu sheet also passes
                    // 0 instead of 20 as its last spacing value.
                    p_2Var = p_2VarC.i(p_2Var);
                    float f = 20;
                    E0.p_2 p_2VarM = androidx.compose.foundation.layout.a_2.m(p_2Var, f, 0.0f, f, str.equals("menu") ? 0 : f, 2);
                    c0.v_2 c_2A = c0.t_2.a(c0.j_2.c, E0.b_2.W, composer, 0);
                    int i = composer.P;
                    s0.f0_2 f0_2VarM = composer.m();
                    E0.p_2 p_2VarC2 = E0.a_2.c(p_2VarM, composer);
                    d1.j_2.H.getClass();
                    d1.n_2 n_2Var = d1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(n_2Var);
                    } else {
                        composer.g0();
                    }
                    s0.d_2.R(d1.i_2.e, c_2A, composer);
                    s0.d_2.R(d1.i_2.d, f0_2VarM, composer);
                    d1.h_2 h_2Var = d1.i_2.f;
                    // The call below runs only when composer.O is set or the slot no longer holds
                    // i, so an unchanged key is not written again.
                    if (composer.O || !X2.i_2.a(composer.K(), Integer.valueOf(i))) {
                        A.m_2.p(i, composer, i, h_2Var);
                    }
                    s0.d_2.R(d1.i_2.c, p_2VarC2, composer);
                    // Any name other than the four listed, such as a settings page name, goes to
                    // AppUtils.renderSettingsSection with the name passed through.
                    switch (str) {
                        case "menu":
                            composer.U(671860856);
                            BrowserComposables.MenuPanel(browser, composer, 0);
                            break;
                        case "context":
                            composer.U(671864091);
                            ShareComposables.renderShareMenu(browser, composer, 0);
                            break;
                        case "devices":
                            composer.U(671865723);
                            ShareComposables.renderSendToDevice(browser, composer, 0);
                            break;
                        case "bookmark":
                            composer.U(671862428);
                            ShareComposables.renderHeader(browser, composer, 0);
                            break;
                        default:
                            composer.U(671867201);
                            AppUtils.renderSettingsSection(browser, str, composer, 0);
                            break;
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.P();
                }
                return unit;
            default:
                c0.s_2 s_2Var = (c0.s_2) obj;
                s0.p_2 composer2 = (s0.p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                X2.i_2.e(s_2Var, "$this$BoxWithConstraints");
                // When the caller left the bits in mask 6 unset, the scope is tested and 4 or 2 is
                // added. The body is skipped only if the value masked with 19 is 18 and
                // composer2.B() is true, so flags 0 with an unchanged scope give 2 and the body
                // runs.
                if ((((iIntValue2 & 6) == 0 ? iIntValue2 | (composer2.f(s_2Var) ? 4 : 2) : iIntValue2) & 19) != 18 || !composer2.B()) {
                    long constraints = s_2Var.b;
                    float maxWidth;
                    // When y1.a_2.c rejects the constraints, the width counts as infinite, so
                    // compact stays false and the wide spacing is used.
                    if (y1.a_2.c(constraints)) {
                        maxWidth = s_2Var.a.k0(y1.a_2.g(constraints));
                    } else {
                        maxWidth = Float.POSITIVE_INFINITY;
                    }
                    // narrow layouts use tighter spacing and a smaller icon
                    boolean compact = Float.compare(maxWidth, 400) < 0;
                    E0.m_2 m_2Var = E0.m_2.a;
                    // The compact layout uses 24 and 16 here, and the wide layout uses 32 and 32.
                    E0.p_2 p_2VarJ = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b, compact ? (float) 24 : 32, compact ? (float) 16 : 32);
                    b1.F_2 f_2VarE = c0.o_2.e(E0.b_2.O, false);
                    int i3 = composer2.P;
                    s0.f0_2 f0_2VarM2 = composer2.m();
                    E0.p_2 p_2VarC3 = E0.a_2.c(p_2VarJ, composer2);
                    d1.j_2.H.getClass();
                    d1.n_2 n_2Var2 = d1.i_2.b;
                    composer2.X();
                    if (composer2.O) {
                        composer2.l(n_2Var2);
                    } else {
                        composer2.g0();
                    }
                    d1.h_2 h_2Var2 = d1.i_2.e;
                    s0.d_2.R(h_2Var2, f_2VarE, composer2);
                    d1.h_2 h_2Var3 = d1.i_2.d;
                    s0.d_2.R(h_2Var3, f0_2VarM2, composer2);
                    d1.h_2 h_2Var4 = d1.i_2.f;
                    if (composer2.O || !X2.i_2.a(composer2.K(), Integer.valueOf(i3))) {
                        A.m_2.p(i3, composer2, i3, h_2Var4);
                    }
                    d1.h_2 h_2Var5 = d1.i_2.c;
                    s0.d_2.R(h_2Var5, p_2VarC3, composer2);
                    // The inner column gets the same scroll modifier as the sheets, so its content
                    // stays reachable when space is short.
                    E0.p_2 p_2VarScroll = z.c_2.b0(m_2Var, z.c_2.U(composer2), 14);
                    E0.f_2 f_2Var = E0.b_2.X;
                    c0.v_2 c_2A2 = c0.t_2.a(c0.j_2.c, f_2Var, composer2, 48);
                    int i4 = composer2.P;
                    s0.f0_2 f0_2VarM3 = composer2.m();
                    E0.p_2 p_2VarC4 = E0.a_2.c(p_2VarScroll, composer2);
                    composer2.X();
                    if (composer2.O) {
                        composer2.l(n_2Var2);
                    } else {
                        composer2.g0();
                    }
                    s0.d_2.R(h_2Var2, c_2A2, composer2);
                    s0.d_2.R(h_2Var3, f0_2VarM3, composer2);
                    if (composer2.O || !X2.i_2.a(composer2.K(), Integer.valueOf(i4))) {
                        A.m_2.p(i4, composer2, i4, h_2Var4);
                    }
                    s0.d_2.R(h_2Var5, p_2VarC4, composer2);
                    // The icon is 40 in compact mode and 72 otherwise.
                    long iconSize = a.a_2.J(compact ? 40 : 72);
                    s0.L0_2 colorSchemeKey = p0.L_2.a;
                    s2_2.b("☁", null, ((p0.J_2) composer2.k(colorSchemeKey)).a, iconSize, null, 0L, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131058);
                    s0.L0_2 typographyKey = y2_2.a;
                    s2_2.b("暂时无法抵达", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((x2_2) composer2.k(typographyKey)).g, composer2, 6, 0, 65534);
                    E0.p_2 p_2VarK = androidx.compose.foundation.layout.a_2.k(m_2Var, 0.0f, compact ? 8 : 16, 1);
                    m1.J_2 messageStyle = ((x2_2) composer2.k(typographyKey)).k;
                    // Here menuName is shown as the message text, so this kind treats it as a
                    // message, not as a sheet name.
                    s2_2.b(str, p_2VarK, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, messageStyle, composer2, 0, 0, 65532);
                    // The host of the current tab's URL is shown in the colour-scheme field s.
                    s2_2.b(UrlUtils.hostOf(browser.currentTab().getUrl()), null, ((p0.J_2) composer2.k(colorSchemeKey)).s, 0L, null, 0L, 0L, 2, false, 2, 0, null, null, composer2, 0, 3120, 120826);
                    composer2.U(1221926259);
                    // The retry action is rebuilt only when browser changes or the slot still
                    // holds s0.l_2.a; otherwise the remembered task is reused.
                    boolean retryChanged = composer2.h(browser);
                    Object retryRemembered = composer2.K();
                    if (retryChanged || retryRemembered == stateMutationPolicy) {
                        FocusActionTask retryTask = new FocusActionTask(0, browser, TabManager.class, "retryPage", "retryPage()V", 0, 12);
                        composer2.d0(retryTask);
                        retryRemembered = retryTask;
                    }
                    X2.g_2 g_2Var = (X2.g_2) retryRemembered;
                    composer2.p(false);
                    // The button runs the remembered retry task and uses MenuLambdas.confirmLabel
                    // as its label, with more space above it in the wide layout.
                    p0.l0_2.b((W2.a_2) g_2Var, androidx.compose.foundation.layout.a_2.m(m_2Var, 0.0f, compact ? 12 : 20, 0.0f, 0.0f, 13), false, null, null, null, null, MenuLambdas.confirmLabel, composer2, 805306368, 508);
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.P();
                }
                return unit;
        }
    }
}
