/*
 * Draws the card for the tab at a given index of tabs: h receives a scope, that index, a p_2
 * instance and flag bits. The card's offset and fade come from a value that W.h_2.b derives from a
 * remembered float, which a TabSwipeHandler also receives. The card gets a border when it is the
 * active tab and switches to the tab through ItemClickAction kind 0 when clicked. Its body shows
 * the thumbnail when one exists, otherwise a favicon and a host label, above a row with favicon,
 * title and a close button that uses ItemClickAction kind 1.
 */
package app.browser;

import android.graphics.Bitmap;

import androidx.compose.foundation.BorderModifierNodeElement;

import java.net.URI;
import java.util.List;

import p0.s2_2;

/* Item content for a single tab in the tab shortcut bar. */
public final class TabShortcutItem extends X2.j_2 implements W2.g_2 {

    /**
     * Supplies the card colours: r fills the card, a draws the active border, s colours the host
     * label, and p, passed with 0.9f to L0.u_2.b, fills the title row.
     */
    public final p0.J_2 colorScheme;

    public final TabManager tabManager;

    public final List tabs;

    /**
     * The list is passed first but stored last; h indexes it directly, so it must cover every
     * index passed in.
     */
    public TabShortcutItem(List list, p0.J_2 colorScheme, TabManager tabManager) {
        super(4);
        this.colorScheme = colorScheme;
        this.tabManager = tabManager;
        this.tabs = list;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        e0.j_2 j_2Var = (e0.j_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        s0.p_2 p_2Var = (s0.p_2) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Fills the scope slot (bits 2 or 4) and the index slot (bits 16 or 32) only when the
        // caller left them zero, using 4 or 32 when f or d report true and 2 or 16 otherwise.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= p_2Var.f(j_2Var) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= p_2Var.d(iIntValue) ? 32 : 16;
        }
        // Bits 2, 16 and 128 together give a masked value of 146 and allow skipping when B() is
        // true; if f set 4 instead of 2, the masked value is 144 and the card renders.
        if ((iIntValue2 & 147) != 146 || !p_2Var.B()) {
            TabState tabState = (TabState) this.tabs.get(iIntValue);
            p_2Var.U(-1871055600);
            String str = tabState.id;
            p_2Var.U(-753094617);
            boolean zF = p_2Var.f(str);
            Object objK = p_2Var.K();
            s0.P_2 emptySlot = s0.l_2.a;
            // The float starts again at 0 whenever f(str) reports a different tab id or the slot
            // is empty, so each id has its own offset.
            if (zF || objK == emptySlot) {
                objK = s0.d_2.I(0.0f);
                p_2Var.d0(objK);
            }
            s0.Y_2 y_2 = (s0.Y_2) objK;
            p_2Var.p(false);
            // fC, read through k(e1.l0_2.f) and c(), scales the 216 fade distance and is also
            // passed to TabSwipeHandler.
            float fC = ((y1.b_2) p_2Var.k(e1.l0_2.f)).c();
            // W.e_2.l gets 180 while the float is nonzero and 0 when it is exactly 0.0f.
            s0.K0_2 k0_2B = W.h_2.b(y_2.g(), W.e_2.l(y_2.g() == 0.0f ? 180 : 0, 0, null, 6), "\u6ed1\u52a8\u5173\u95ed", p_2Var, 3072, 20);
            E0.m_2 m_2Var3 = E0.m_2.a;
            E0.p_2 p_2VarD = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(m_2Var3, 1.0f));
            p_2Var.U(-753087104);
            boolean zF2 = p_2Var.f(k0_2B);
            Object objK2 = p_2Var.K();
            if (zF2 || objK2 == emptySlot) {
                objK2 = new X0.x(k0_2B);
                p_2Var.d0(objK2);
            }
            // X0.x wraps k0_2B for a_2.g, and the same value sets the alpha below as 1 - |v| /
            // (216 * fC), bounded by 0.2f and 1.0f; with fC 2 and v = -216 that is 0.5.
            W2.c_2 offsetLambda = (W2.c_2) objK2;
            p_2Var.p(false);
            // Fades the item out as it is swiped away
            E0.p_2 p_2VarS = a.a_2.m(androidx.compose.foundation.layout.a_2.g(p_2VarD, offsetLambda),
                    a.a_2.s(1.0f - Math.abs(((Number) k0_2B.getValue()).floatValue()) / (216 * fC), 0.2f, 1.0f));
            // f5 = 16 sets the shape given to u and the border shape, and pads the placeholder
            // column.
            float f5 = 16;
            E0.p_2 p_2VarI = p3.b_2.u(p_2VarS, i0.e_2.a(f5));
            p0.J_2 colors = this.colorScheme;
            long j = colors.r;
            A.c_2 c_2Var = L0.M_2.a;
            E0.p_2 p_2VarA = androidx.compose.foundation.a_2.a(p_2VarI, j, c_2Var);
            TabManager tabManager = this.tabManager;
            String strP = tabManager.activeTabId();
            String str3 = tabState.id;
            E0.p_2 border;
            // X2.i_2.a compares this tab's id with activeTabId(); a non-matching card uses
            // E0.m_2.a in place of a width-2 BorderModifierNodeElement in colour a.
            if (X2.i_2.a(str3, strP)) {
                i0.d_2 d_2Var = i0.e_2.a(f5);
                L0.T_2 t_2 = new L0.T_2(colors.a);
                border = new BorderModifierNodeElement(2, t_2, d_2Var);
            } else {
                border = m_2Var3;
            }
            E0.p_2 p_2VarA2 = p_2VarA.i(border);
            p_2Var.U(-753078135);
            // The checks are joined with | rather than ||, so each one runs on every call; the
            // handler is rebuilt if the float state, fC, the manager or the tab changed.
            boolean zF3 = p_2Var.f(y_2) | p_2Var.c(fC) | p_2Var.h(tabManager) | p_2Var.f(tabState);
            Object objK3 = p_2Var.K();
            if (zF3 || objK3 == emptySlot) {
                objK3 = new TabSwipeHandler(fC, tabManager, tabState, y_2, null);
                p_2Var.d0(objK3);
            }
            W2.e_2 swipeHandler = (W2.e_2) objK3;
            p_2Var.p(false);
            E0.p_2 p_2VarF = X0.y_2.a(p_2VarA2, str3, swipeHandler);
            p_2Var.U(-753072490);
            boolean zH = p_2Var.h(tabManager) | p_2Var.f(tabState);
            Object objK4 = p_2Var.K();
            if (zH || objK4 == emptySlot) {
                objK4 = new ItemClickAction(0, tabManager, tabState);
                p_2Var.d0(objK4);
            }
            W2.a_2 a_2Var = (W2.a_2) objK4;
            p_2Var.p(false);
            // A click on the card body runs ItemClickAction kind 0, which switches to this tab.
            E0.p_2 p_2VarD2 = androidx.compose.foundation.a_2.d(p_2VarF, false, null, a_2Var, 7);
            b1.F_2 f2E3 = c0.o_2.e(E0.b_2.K, false);
            int i5 = p_2Var.P;
            s0.f0_2 f0_2VarM3 = p_2Var.m();
            E0.p_2 p_2VarC5 = E0.a_2.c(p_2VarD2, p_2Var);
            d1.j_2.H.getClass();
            d1.n_2 n_2Var = d1.i_2.b;
            p_2Var.X();
            if (p_2Var.O) {
                p_2Var.l(n_2Var);
            } else {
                p_2Var.g0();
            }
            s0.d_2.R(d1.i_2.e, f2E3, p_2Var);
            s0.d_2.R(d1.i_2.d, f0_2VarM3, p_2Var);
            d1.h_2 h_2Var2 = d1.i_2.f;
            if (p_2Var.O || !X2.i_2.a(p_2Var.K(), Integer.valueOf(i5))) {
                A.m_2.p(i5, p_2Var, i5, h_2Var2);
            }
            s0.d_2.R(d1.i_2.c, p_2VarC5, p_2Var);
            androidx.compose.foundation.layout.b_2 b_2Var = androidx.compose.foundation.layout.b_2.a;
            Bitmap bitmapK = (Bitmap) tabState.thumbnail.getValue();
            // A non-null bitmap is drawn to fill the box, with the tab title as part of its
            // description.
            if (bitmapK != null) {
                p_2Var.U(1678173950);
                p3.b_2.h(new L0.h_2(bitmapK), tabState.getTitle() + " \u9875\u9762\u7f29\u7565\u56fe", androidx.compose.foundation.layout.c_2.b, b1.i_2.a, null, p_2Var, 28032, 224);
                p_2Var.p(false);
            } else {
                // No screenshot yet: show the favicon and host name instead
                p_2Var.U(608329281);
                E0.p_2 p_2VarI2 = androidx.compose.foundation.layout.a_2.i(b_2Var.a(m_2Var3, E0.b_2.O), f5);
                E0.f_2 f_2Var = E0.b_2.X;
                c0.v_2 v_2VarA = c0.t_2.a(c0.j_2.c, f_2Var, p_2Var, 48);
                int i6 = p_2Var.P;
                s0.f0_2 f0_2VarM4 = p_2Var.m();
                E0.p_2 p_2VarC6 = E0.a_2.c(p_2VarI2, p_2Var);
                p_2Var.X();
                if (p_2Var.O) {
                    p_2Var.l(n_2Var);
                } else {
                    p_2Var.g0();
                }
                s0.d_2.R(d1.i_2.e, v_2VarA, p_2Var);
                s0.d_2.R(d1.i_2.d, f0_2VarM4, p_2Var);
                if (p_2Var.O || !X2.i_2.a(p_2Var.K(), Integer.valueOf(i6))) {
                    A.m_2.p(i6, p_2Var, i6, h_2Var2);
                }
                s0.d_2.R(d1.i_2.c, p_2VarC6, p_2Var);
                ShareComposables.renderFavicon(tabState, 40, p_2Var, 48);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.d(m_2Var3, 8), p_2Var);
                String label;
                if (tabState.isInternalUrl()) {
                    label = "\u7a7a\u5883";
                } else {
                    String url = tabState.getUrl();
                    Object fallback = "";
                    Object hostResult;
                    try {
                        String host = new URI(url).getHost();
                        hostResult = f3.m_2.D0(host == null ? "" : host, "www.");
                    } catch (Throwable e2) {
                        hostResult = a.a_2.C(e2);
                    }
                    label = (String) (!(hostResult instanceof K2.j_2) ? hostResult : fallback);
                }
                long jJ = a.a_2.J(12);
                s2_2.b(label, null, colors.s, jJ, null, 0L, 0L, 2, false, 1, 0, null, null, p_2Var, 3072, 3120, 120818);
                p_2Var.p(true);
                p_2Var.p(false);
            }
            // The bottom row shows a favicon at size 16, a gap of 6, the title with c0.S_2.a(),
            // and the close button.
            E0.p_2 p_2VarI3 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(m_2Var3, 1.0f), 36), L0.u_2.b(0.9f, colors.p), c_2Var), 10, 0.0f, 0.0f, 0.0f, 14);
            E0.g_2 g_2Var = E0.b_2.U;
            c0.Q_2 q_2VarA = c0.P_2.a(c0.j_2.a, g_2Var, p_2Var, 48);
            int i7 = p_2Var.P;
            s0.f0_2 f0_2VarM5 = p_2Var.m();
            E0.p_2 p_2VarC7 = E0.a_2.c(p_2VarI3, p_2Var);
            p_2Var.X();
            if (p_2Var.O) {
                p_2Var.l(n_2Var);
            } else {
                p_2Var.g0();
            }
            s0.d_2.R(d1.i_2.e, q_2VarA, p_2Var);
            s0.d_2.R(d1.i_2.d, f0_2VarM5, p_2Var);
            if (p_2Var.O || !X2.i_2.a(p_2Var.K(), Integer.valueOf(i7))) {
                A.m_2.p(i7, p_2Var, i7, h_2Var2);
            }
            s0.d_2.R(d1.i_2.c, p_2VarC7, p_2Var);
            ShareComposables.renderFavicon(tabState, 16, p_2Var, 48);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.m(6), p_2Var);
            String strC = tabState.getTitle();
            s2_2.b(strC, c0.S_2.a(), 0L, a.a_2.J(13), null, 0L, 0L, 2, false, 1, 0, null, null, p_2Var, 3072, 3120, 120820);
            p_2Var.U(398285014);
            boolean zH2 = p_2Var.h(tabManager) | p_2Var.f(tabState);
            Object objK5 = p_2Var.K();
            if (zH2 || objK5 == emptySlot) {
                // The close button runs ItemClickAction kind 1, which calls closeTab with true for
                // this tab; it is kept between calls on the same manager and tab checks as the
                // card click.
                objK5 = new ItemClickAction(1, tabManager, tabState);
                p_2Var.d0(objK5);
            }
            W2.a_2 a_2Var2 = (W2.a_2) objK5;
            p_2Var.p(false);
            // The button's content is a DialogContent of kind 4 for this tab, passed through
            // A0.h_2.b.
            p0.l0_2.d(a_2Var2, androidx.compose.foundation.layout.c_2.i(m_2Var3, 32), false, null, null, A0.h_2.b(1650156818, new DialogContent(4, tabState), p_2Var), p_2Var, 196656, 28);
            // The closing calls mirror the openings in reverse: two p(true) for the row and the
            // card box, then p(false) for the U group opened after the tab lookup.
            p_2Var.p(true);
            p_2Var.p(true);
            p_2Var.p(false);
        } else {
            p_2Var.P();
        }
        return K2.o_2.a;
    }
}
