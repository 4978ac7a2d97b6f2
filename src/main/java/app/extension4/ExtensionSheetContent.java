/*
 * Builds the bottom-sheet body that lists extensions for one tab index. A column holds a header
 * row (a title plus an ActionTask button), then one clickable row per enabled extension from
 * model.getExtensions(), then a 16 spacer. Each row shows an icon, the name, an optional
 * click-only hint, a badge, and a menu button. The menu's open flag lives in a per-row state
 * shared by the button, the dropdown and PageDropdownMenuLambda. Nodes are opened with
 * composer.X() and closed with p(true) in strict nesting order.
 */
package app.extension4;

import app.browser.StateUpdateAction;
import app.extension.ActionTask;
import app.extension.ExtensionHost;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;

import c0.P_2;
import c0.Q_2;
import c0.S_2;

import java.util.ArrayList;

import p0.l0_2;
import p0.s2_2;

import s0.V_2;
import s0.f0_2;

public final class ExtensionSheetContent implements W2.f_2 {
    public final ExtensionHost model;
    public final int index;
    /**
     * This state is passed as-is to every PageDropdownMenuLambda; this class never reads it.
     */
    public final V_2 checked;

    public ExtensionSheetContent(ExtensionHost model, int index, V_2 checked) {
        this.model = model;
        this.index = index;
        this.checked = checked;
    }

    /**
     * Writes value into the given state, boxed as a Boolean.
     */
    public static final void setChecked(V_2 state, boolean value) {
        state.setValue(value);
    }

    @Override
    public final Object i(Object o1, Object o2, Object o3) {
        c0.w_2 scope = (c0.w_2) o1;
        s0.p_2 composer = (s0.p_2) o2;
        int changed = ((Number) o3).intValue();
        X2.i_2.e(scope, "$this$ModalBottomSheet");
        // The body is skipped through composer.P() when the change-mask test holds and
        // composer.B() is true.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            E0.m_2 modifier = E0.m_2.a;
            // The column modifier chains c_2.c with 1.0F, a_2.k with 20 and c0.c_2.f; the header
            // and the rows reuse the same c_2.c(modifier, 1.0F) start.
            E0.p_2 columnModifier = c0.c_2.f(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), 20, 0.0F, 2));
            c0.d_2 top = c0.j_2.c;
            E0.f_2 start = E0.b_2.W;
            c0.v_2 columnPolicy = c0.t_2.a(top, start, composer, 0);
            // Column node setup: measure policy, locals, key hash (only on creation or mismatch),
            // then modifier. The header and each row repeat the same sequence.
            int columnKeyHash = composer.P;
            f0_2 columnLocals = composer.m();
            E0.p_2 columnMaterialized = E0.a_2.c(columnModifier, composer);
            d1.j_2.H.getClass();
            d1.n_2 nodeFactory = d1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d1.h_2 setMeasurePolicy = d1.i_2.e;
            s0.d_2.R(setMeasurePolicy, columnPolicy, composer);
            d1.h_2 setLocals = d1.i_2.d;
            s0.d_2.R(setLocals, columnLocals, composer);
            d1.h_2 setKeyHash = d1.i_2.f;
            if (composer.O || !X2.i_2.a(composer.K(), columnKeyHash)) {
                A.m_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            d1.h_2 setModifier = d1.i_2.c;
            s0.d_2.R(setModifier, columnMaterialized, composer);
            E0.p_2 headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            E0.g_2 centerVertically = E0.b_2.U;
            Q_2 headerPolicy = P_2.a(c0.j_2.a, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            f0_2 headerLocals = composer.m();
            E0.p_2 headerMaterialized = E0.a_2.c(headerModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, headerPolicy, composer);
            s0.d_2.R(setLocals, headerLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), headerKeyHash)) {
                A.m_2.p(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            s0.d_2.R(setModifier, headerMaterialized, composer);
            s2_2.b("\u6269\u5c55", S_2.a(), 0L, a.a_2.J(17), r1.k_2.O, 0L, 0L, 0, false, 0, 0, null, null, composer, 199686,
                    0, 131028);
            // The header action is cached and rebuilt when composer.h(host) reports a change or
            // the slot is empty, so a new model gets a fresh ActionTask(host, 11).
            composer.U(-1215933396);
            ExtensionHost host = model;
            boolean hostChanged = composer.h(host);
            Object headerAction = composer.K();
            s0.P_2 empty = s0.l_2.a;
            if (hostChanged || headerAction == empty) {
                headerAction = new ActionTask(host, 11);
                composer.d0(headerAction);
            }
            W2.a_2 onHeaderClick = (W2.a_2) headerAction;
            composer.p(false);
            l0_2.f(onHeaderClick, null, false, null, null, null, PageMenuKeys.itemW, composer, 805306368, 510);
            // Closes the header row; the column stays open until the last p(true).
            composer.p(true);
            // This group wraps the whole list and is closed by the p(false) after the loop.
            composer.U(1483720063);
            Iterable iterable = host.getExtensions();
            // only enabled extensions are listed
            ArrayList<InstalledExtension> enabledExtensions = new ArrayList<>();
            // Elements are copied into a new list before any row is drawn, and each element must
            // be an InstalledExtension for the cast. An empty or all-disabled list yields only the
            // header and the spacer.
            for (Object element : iterable) {
                if (((InstalledExtension) element).enabled) {
                    enabledExtensions.add((InstalledExtension) element);
                }
            }
            for (InstalledExtension extension : enabledExtensions) {
                ExtensionManifest manifest = extension.manifest;
                composer.U(-1215928322);
                // Menu state is keyed on manifest.extensionId. A different id gets a fresh state that
                // starts at FALSE, so a row never inherits another extension's open menu.
                boolean idChanged = composer.f(manifest.extensionId);
                Object menuState = composer.K();
                if (idChanged || menuState == empty) {
                    menuState = s0.d_2.K(Boolean.FALSE, s0.P_2.P);
                    composer.d0(menuState);
                }
                V_2 menuExpanded = (V_2) menuState;
                composer.p(false);
                E0.p_2 itemModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        56);
                composer.U(-1215924906);
                // The click action is rebuilt when host, extension or tabIndex changes. The
                // non-short-circuit | makes all three composer checks run on each pass rather than
                // stopping at the first change.
                boolean targetsChanged = composer.h(host) | composer.h(extension);
                int tabIndex = index;
                boolean clickChanged = targetsChanged | composer.d(tabIndex);
                Object clickAction = composer.K();
                if (clickChanged || clickAction == empty) {
                    // For example, with index 2 and a changed extension, ClickAction(host,
                    // extension, 2, 1) replaces the cached one.
                    clickAction = new ClickAction(host, extension, tabIndex, 1);
                    composer.d0(clickAction);
                }
                W2.a_2 onItemClick = (W2.a_2) clickAction;
                composer.p(false);
                E0.p_2 clickableModifier = androidx.compose.foundation.a_2.d(itemModifier, false, null, onItemClick, 7);
                c0.b_2 startArrangement = c0.j_2.a;
                // Row children are spaced by c0.g_2(12) and centred vertically.
                Q_2 itemPolicy = P_2.a(new c0.g_2(12), centerVertically, composer, 54);
                int itemKeyHash = composer.P;
                f0_2 itemLocals = composer.m();
                E0.p_2 itemMaterialized = E0.a_2.c(clickableModifier, composer);
                d1.j_2.H.getClass();
                d1.n_2 itemNodeFactory = d1.i_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.g0();
                }
                d1.h_2 itemSetMeasurePolicy = d1.i_2.e;
                s0.d_2.R(itemSetMeasurePolicy, itemPolicy, composer);
                d1.h_2 itemSetLocals = d1.i_2.d;
                s0.d_2.R(itemSetLocals, itemLocals, composer);
                d1.h_2 itemSetKeyHash = d1.i_2.f;
                if (composer.O || !X2.i_2.a(composer.K(), itemKeyHash)) {
                    A.m_2.p(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                d1.h_2 itemSetModifier = d1.i_2.c;
                s0.d_2.R(itemSetModifier, itemMaterialized, composer);
                E0.p_2 iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 32);
                ExtensionManifest itemManifest = extension.manifest;
                Integer boxedIndex = tabIndex;
                String extensionId = itemManifest.extensionId;
                // getExtensionInfo is called twice per row, here and for the badge, with identical
                // arguments.
                Dispatchers.extensionIcon(extension, iconModifier, host.getExtensionInfo(extensionId, boxedIndex).opt("icon"), composer, 48, 0);
                E0.p_2 textModifier = S_2.a();
                c0.v_2 textPolicy = c0.t_2.a(c0.j_2.c, start, composer, 0);
                int textKeyHash = composer.P;
                f0_2 textLocals = composer.m();
                E0.p_2 textMaterialized = E0.a_2.c(textModifier, composer);
                composer.X();
                if (composer.O) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.g0();
                }
                s0.d_2.R(itemSetMeasurePolicy, textPolicy, composer);
                s0.d_2.R(itemSetLocals, textLocals, composer);
                if (composer.O || !X2.i_2.a(composer.K(), textKeyHash)) {
                    A.m_2.p(textKeyHash, composer, textKeyHash, itemSetKeyHash);
                }
                s0.d_2.R(itemSetModifier, textMaterialized, composer);
                // The name text is size 15; the hint, when present, is size 12 and uses the
                // secondary text colour.
                s2_2.b(itemManifest.getName(), null, 0L, a.a_2.J(15), null, 0L, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120822);
                // This group wraps the optional hint; extension.access must be non-null, since
                // equals is called on it.
                composer.U(-349677593);
                // extensions that only run on click get an extra hint line
                if (extension.access.equals("click")) {
                    long hintSize = a.a_2.J(12);
                    s2_2.b("\u70b9\u51fb\u4ee5\u5141\u8bb8\u5728\u6b64\u7f51\u7ad9\u4e0a\u8fd0\u884c", null, Dispatchers.secondaryTextColor(composer),
                            hintSize, null, 0L, 0L, 0, false, 1, 0, null, null, composer, 3078, 3072, 122866);
                }
                composer.p(false);
                composer.p(true);
                // tabIndex is boxed here implicitly, giving the same value as boxedIndex used for
                // the icon.
                Dispatchers.ExtensionBadge(host.getExtensionInfo(extensionId, tabIndex), composer, 0);
                b1.F_2 menuBoxPolicy = c0.o_2.e(E0.b_2.K, false);
                int menuKeyHash = composer.P;
                f0_2 menuLocals = composer.m();
                E0.p_2 menuMaterialized = E0.a_2.c(modifier, composer);
                composer.X();
                if (composer.O) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.g0();
                }
                s0.d_2.R(itemSetMeasurePolicy, menuBoxPolicy, composer);
                s0.d_2.R(itemSetLocals, menuLocals, composer);
                if (composer.O || !X2.i_2.a(composer.K(), menuKeyHash)) {
                    A.m_2.p(menuKeyHash, composer, menuKeyHash, itemSetKeyHash);
                }
                s0.d_2.R(itemSetModifier, menuMaterialized, composer);
                composer.U(-349671711);
                // Open and dismiss actions are keyed on menuExpanded, which is replaced only when
                // the id changes or its slot is empty; they use codes 7 and 8 on that same state.
                boolean openChanged = composer.f(menuExpanded);
                Object openAction = composer.K();
                if (openChanged || openAction == empty) {
                    openAction = new StateUpdateAction(menuExpanded, 7);
                    composer.d0(openAction);
                }
                W2.a_2 onOpenMenu = (W2.a_2) openAction;
                composer.p(false);
                l0_2.d(onOpenMenu, null, false, null, null, A0.h_2.b(-1085058575, new MenuRowLambda(extension, 0), composer), composer, 196608, 30);
                // The dropdown's visibility reads menuExpanded on each pass, while its content
                // lambda receives the same state object.
                boolean expanded = (Boolean) menuExpanded.getValue();
                composer.U(-349669246);
                boolean dismissChanged = composer.f(menuExpanded);
                Object dismissAction = composer.K();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new StateUpdateAction(menuExpanded, 8);
                    composer.d0(dismissAction);
                }
                W2.a_2 onDismissMenu = (W2.a_2) dismissAction;
                composer.p(false);
                p0.l_2.a(expanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        A0.h_2.b(2076014009, new PageDropdownMenuLambda(menuExpanded, host, extension, tabIndex, checked), composer), composer, 0);
                // Closes the menu box, then the item row.
                composer.p(true);
                composer.p(true);
            }
            // Closes the list group opened before the filter.
            composer.p(false);
            // A 16 spacer goes below the last row, then the column closes.
            c0.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 16), composer);
            composer.p(true);
        }
        return K2.o_2.a;
    }
}
