/*
 * Draws the detail page for one installed extension. At the top is a bar holding an ActionTask
 * handler and the extension's name. Below it is a column with the icon header, the description, a
 * permission-approval block when needed, site-access choices, granted-permission lines,
 * compatibility, an options button, a pin switch, an update check, storage size, source and a
 * remove button. Every tap handler comes from ExtensionActions, PermissionToggleAction,
 * CheckedHandler, ActionTask or StateUpdateAction and is cached in the composer between passes.
 * The page only reads the extension's fields: changes go through the host, and the two dialog
 * states passed in are touched only by the StateUpdateAction handlers.
 */
package app.extension4;

import androidx.compose.foundation.layout.FillElement;

import app.browser.StateUpdateAction;
import app.extension.ActionTask;
import app.extension.CheckedHandler;
import app.extension.ExtensionHost;
import app.extension3.CompatibilityReport;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;
import app.extension3.PermissionWarnings;

import c0.P_2;
import c0.Q_2;
import c0.S_2;
import c0.b0_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import p0.k1_2;
import p0.l0_2;
import p0.s2_2;

import s0.V_2;
import s0.a0;
import s0.f0_2;

/**
 * Holds everything one render needs; the constructor stores its arguments as given, and j reads
 * them again on each pass.
 */
public final class ExtensionDetailContent implements W2.e_2 {
    public final ExtensionHost host;
    public final InstalledExtension extension;
    public final CompatibilityReport compatibility;
    /**
     * Handed to StateUpdateAction with code 10 by the add-site button.
     */
    public final V_2 addSiteDialog;
    /**
     * Its g() value is shown in the storage section after dividing by 1024.0.
     */
    public final a0 storageSize;
    /**
     * Handed to StateUpdateAction with code 11 by the remove button.
     */
    public final V_2 removeDialog;

    public ExtensionDetailContent(ExtensionHost extensionHost, InstalledExtension installedExtension, CompatibilityReport compatibilityReport, V_2 addSiteState, a0 storageSizeState, V_2 removeState) {
        this.host = extensionHost;
        this.extension = installedExtension;
        this.compatibility = compatibilityReport;
        this.addSiteDialog = addSiteState;
        this.storageSize = storageSizeState;
        this.removeDialog = removeState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.p_2 composer = (s0.p_2) obj;
        // The low two bits of the second argument decide. Any value other than 2 there (for
        // example 0, 1 or 3) always draws the page. A value of 2 draws it only when composer.B()
        // is false; otherwise the else branch calls composer.P() and nothing is emitted.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            E0.m_2 modifier = E0.m_2.a;
            // fillMaxSize is used for the root node and again as the base of the content column's
            // modifier.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            E0.p_2 rootModifier = E0.a_2.a(fillMaxSize, new b0_2(3, 2));
            c0.d_2 columnArrangement = c0.j_2.c;
            E0.f_2 startAlignment = E0.b_2.W;
            // Each layout node below follows one fixed sequence: build the policy, read P and m(),
            // materialize the modifier, and call X. It then calls l with the node factory when O
            // is true, or g0 when it is not. Finally it sets policy, locals and modifier through
            // R, and rewrites the hash when O is true or K() differs from it. Every such X is
            // matched by a later p(true), so keep the pairs balanced when moving or removing
            // blocks.
            c0.v_2 rootPolicy = c0.t_2.a(columnArrangement, startAlignment, composer, 0);
            int rootHash = composer.P;
            f0_2 rootLocals = composer.m();
            E0.p_2 rootMaterialized = E0.a_2.c(rootModifier, composer);
            d1.n_2 nodeFactory = d1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d1.h_2 setMeasurePolicy = d1.i_2.e;
            s0.d_2.R(setMeasurePolicy, rootPolicy, composer);
            d1.h_2 setLocals = d1.i_2.d;
            s0.d_2.R(setLocals, rootLocals, composer);
            d1.h_2 setHash = d1.i_2.f;
            if (composer.O || !X2.i_2.a(composer.K(), rootHash)) {
                A.m_2.p(rootHash, composer, rootHash, setHash);
            }
            d1.h_2 setModifier = d1.i_2.c;
            s0.d_2.R(setModifier, rootMaterialized, composer);
            // Top bar
            E0.p_2 topBarModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 56),
                    1.0F);
            E0.g_2 centerVertically = E0.b_2.U;
            Q_2 topBarPolicy = P_2.a(c0.j_2.a, centerVertically, composer, 48);
            int topBarHash = composer.P;
            f0_2 topBarLocals = composer.m();
            E0.p_2 topBarMaterialized = E0.a_2.c(topBarModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, topBarPolicy, composer);
            s0.d_2.R(setLocals, topBarLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), topBarHash)) {
                A.m_2.p(topBarHash, composer, topBarHash, setHash);
            }
            s0.d_2.R(setModifier, topBarMaterialized, composer);
            // Every U(key) call in this method is closed by a p(false) before the next sibling
            // group; the keys are literal constants, so each opening and its closing must move
            // together.
            composer.U(1213578411);
            ExtensionHost extensionHost = this.host;
            boolean hostChanged = composer.h(extensionHost);
            Object backValue = composer.K();
            s0.P_2 empty = s0.l_2.a;
            // The back handler is rebuilt only when h(host) returns true or the slot still holds
            // the shared empty marker; otherwise the stored ActionTask is reused. The same
            // check-or-empty test guards every cached handler below, each with its own list of
            // inputs joined by |.
            if (hostChanged || backValue == empty) {
                backValue = new ActionTask(extensionHost, 12);
                composer.d0(backValue);
            }
            W2.a_2 onBack = (W2.a_2) backValue;
            composer.p(false);
            l0_2.d(onBack, null, false, null, null, PageMenuKeys.itemL, composer, 196608, 30);
            InstalledExtension installedExtension = this.extension;
            ExtensionManifest manifest = installedExtension.manifest;
            // The manifest name is drawn twice: here at size 20 in the top bar, and again at size
            // 17 in the header.
            String title = manifest.getName();
            long titleSize = a.a_2.J(20);
            r1.k_2 fontWeight = r1.k_2.O;
            s2_2.b(title, null, 0L, titleSize, fontWeight, 0L, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120790);
            composer.p(true);
            // Scrollable content
            E0.p_2 contentModifier = androidx.compose.foundation.layout.a_2.k(z.c_2.b0(fillMaxSize, z.c_2.U(composer), 14), 20, 0.0F, 2);
            c0.v_2 contentPolicy = c0.t_2.a(columnArrangement, startAlignment, composer, 0);
            int contentHash = composer.P;
            f0_2 contentLocals = composer.m();
            E0.p_2 contentMaterialized = E0.a_2.c(contentModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, contentPolicy, composer);
            s0.d_2.R(setLocals, contentLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), contentHash)) {
                A.m_2.p(contentHash, composer, contentHash, setHash);
            }
            s0.d_2.R(setModifier, contentMaterialized, composer);
            // Header with icon, name and version
            E0.p_2 headerModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 16, 1);
            Q_2 headerPolicy = P_2.a(new c0.g_2(14), centerVertically, composer, 54);
            int headerHash = composer.P;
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
            if (composer.O || !X2.i_2.a(composer.K(), headerHash)) {
                A.m_2.p(headerHash, composer, headerHash, setHash);
            }
            s0.d_2.R(setModifier, headerMaterialized, composer);
            // 48 serves both as the icon's size and as the height of each site-access option row.
            float rowHeight = 48;
            Dispatchers.extensionIcon(installedExtension, androidx.compose.foundation.layout.c_2.i(modifier, rowHeight), null, composer, 48, 4);
            c0.v_2 namePolicy = c0.t_2.a(columnArrangement, startAlignment, composer, 0);
            int nameHash = composer.P;
            f0_2 nameLocals = composer.m();
            E0.p_2 nameMaterialized = E0.a_2.c(modifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, namePolicy, composer);
            s0.d_2.R(setLocals, nameLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), nameHash)) {
                A.m_2.p(nameHash, composer, nameHash, setHash);
            }
            s0.d_2.R(setModifier, nameMaterialized, composer);
            s2_2.b(manifest.getName(), null, 0L, a.a_2.J(17), fontWeight, 0L, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            String version = manifest.getVersion();
            long versionSize = a.a_2.J(12);
            s2_2.b(version, null, Dispatchers.secondaryTextColor(composer), versionSize, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // These two p(true) calls close the name column and then the header row, in that
            // order.
            composer.p(true);
            composer.p(true);
            // The description is read straight from the manifest JSON rather than through a typed
            // getter like the name and version.
            String description = manifest.json.optString("description");
            long descriptionSize = a.a_2.J(14);
            s2_2.b(description, null, Dispatchers.secondaryTextColor(composer), descriptionSize, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.U(1213600290);
            // This block appears only while needsPermission is set. It holds the approve button,
            // wired to ExtensionActions kind 0, and one text line per warning.
            if (installedExtension.needsPermission) {
                composer.U(1213601553);
                boolean approveChanged = composer.h(extensionHost) | composer.h(installedExtension);
                Object approveValue = composer.K();
                if (approveChanged || approveValue == empty) {
                    approveValue = new ExtensionActions(0, extensionHost, installedExtension);
                    composer.d0(approveValue);
                }
                W2.a_2 onApprove = (W2.a_2) approveValue;
                composer.p(false);
                Dispatchers.actionButton(6, 10, onApprove, "需要新的权限", composer, false);
                // Warnings here come from what the manifest requests; the permissions section
                // further down uses what has been granted instead.
                ListIterator warnings = PermissionWarnings.buildWarnings((Collection) manifest.getPermissions(), (Collection) manifest.getHostPermissions()).listIterator(0);
                while (true) {
                    ListIterator warningIterator = warnings;
                    if (!warningIterator.hasNext()) {
                        break;
                    }
                    s2_2.b((String) warningIterator.next(), null, 0L, a.a_2.J(14), null, 0L, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131062);
                }
            }
            composer.p(false);
            Dispatchers.sectionTitle("网站访问权限", composer, 6);
            composer.U(1213609376);
            // Three fixed scopes are offered in this order: all, specific, click. The first string
            // of each pair is the stored scope and the second is its label.
            Iterator accessOptions = L2.q_2.Z(new K2.h_2[]{new K2.h_2("all", "在所有网站上"),
                    new K2.h_2("specific", "在特定网站上"),
                    new K2.h_2("click", "点击时")}).iterator();
            String access;
            while (true) {
                boolean hasNext = accessOptions.hasNext();
                // access is read before the exit test, so after the loop it still holds
                // installedExtension.access for the specific-sites check below.
                access = installedExtension.access;
                if (!hasNext) {
                    break;
                }
                K2.h_2 option = (K2.h_2) accessOptions.next();
                String scope = (String) option.K;
                String label = (String) option.L;
                E0.p_2 optionModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0F), rowHeight, Float.NaN);
                composer.U(311444157);
                // The row handler's rebuild check includes the scope as well as host and
                // extension, so each of the three rows keeps its own PermissionToggleAction, built
                // with kind 0.
                boolean selectChanged = composer.h(extensionHost) | composer.h(installedExtension) | composer.f(scope);
                Object selectValue = composer.K();
                if (selectChanged || selectValue == empty) {
                    selectValue = new PermissionToggleAction(extensionHost, installedExtension, scope, 0);
                    composer.d0(selectValue);
                }
                W2.a_2 onSelect = (W2.a_2) selectValue;
                composer.p(false);
                // onSelect is attached to the row's modifier here, separate from the selector's
                // own handler built below.
                E0.p_2 clickableModifier = androidx.compose.foundation.a_2.d(optionModifier, false, null, onSelect, 7);
                Q_2 optionPolicy = P_2.a(c0.j_2.a, centerVertically, composer, 48);
                int optionHash = composer.P;
                f0_2 optionLocals = composer.m();
                E0.p_2 optionMaterialized = E0.a_2.c(clickableModifier, composer);
                d1.n_2 optionFactory = d1.i_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(optionFactory);
                } else {
                    composer.g0();
                }
                s0.d_2.R(d1.i_2.e, optionPolicy, composer);
                s0.d_2.R(d1.i_2.d, optionLocals, composer);
                d1.h_2 optionSetHash = d1.i_2.f;
                if (composer.O || !X2.i_2.a(composer.K(), optionHash)) {
                    A.m_2.p(optionHash, composer, optionHash, optionSetHash);
                }
                s0.d_2.R(d1.i_2.c, optionMaterialized, composer);
                // A row is marked selected only on exact string equality; if access matches none
                // of the three scopes, selected is false for every row.
                boolean selected = access.equals(scope);
                composer.U(1935757020);
                boolean radioChanged = composer.h(extensionHost) | composer.h(installedExtension) | composer.f(scope);
                Object radioValue = composer.K();
                if (radioChanged || radioValue == empty) {
                    // Kind 1 performs the same save as kind 0, so the row and the selector stay
                    // consistent.
                    radioValue = new PermissionToggleAction(extensionHost, installedExtension, scope, 1);
                    composer.d0(radioValue);
                }
                W2.a_2 onRadioClick = (W2.a_2) radioValue;
                composer.p(false);
                k1_2.a(selected, onRadioClick, null, false, null, composer, 0);
                s2_2.b(label, null, 0L, a.a_2.J(15), null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                composer.p(true);
            }
            composer.p(false);
            composer.U(1213618382);
            // Site rows and the add-site button appear only when the scope is exactly "specific";
            // with an empty site set, only the add button is shown.
            if (access.equals("specific")) {
                composer.U(1213619384);
                // Each site gets a row with its text and a PermissionToggleAction kind 2 handler.
                // That handler's rebuild check includes the site string, so rows for different
                // sites do not share a cached handler.
                for (String site : (Set<String>) installedExtension.sites) {
                    Q_2 sitePolicy = P_2.a(c0.j_2.a, centerVertically, composer, 48);
                    int siteHash = composer.P;
                    f0_2 siteLocals = composer.m();
                    E0.p_2 siteMaterialized = E0.a_2.c(modifier, composer);
                    d1.n_2 siteFactory = d1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(siteFactory);
                    } else {
                        composer.g0();
                    }
                    s0.d_2.R(d1.i_2.e, sitePolicy, composer);
                    s0.d_2.R(d1.i_2.d, siteLocals, composer);
                    d1.h_2 siteSetHash = d1.i_2.f;
                    if (composer.O || !X2.i_2.a(composer.K(), siteHash)) {
                        A.m_2.p(siteHash, composer, siteHash, siteSetHash);
                    }
                    s0.d_2.R(d1.i_2.c, siteMaterialized, composer);
                    s2_2.b(site, S_2.a(), 0L, a.a_2.J(14), null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131060);
                    composer.U(1935764934);
                    boolean removeSiteChanged = composer.h(extensionHost) | composer.h(installedExtension) | composer.f(site);
                    Object removeSiteValue = composer.K();
                    if (removeSiteChanged || removeSiteValue == empty) {
                        removeSiteValue = new PermissionToggleAction(extensionHost, installedExtension, site, 2);
                        composer.d0(removeSiteValue);
                    }
                    W2.a_2 onRemoveSite = (W2.a_2) removeSiteValue;
                    composer.p(false);
                    l0_2.f(onRemoveSite, null, false, null, null, null, PageMenuKeys.itemM, composer, 805306368, 510);
                    composer.p(true);
                }
                composer.p(false);
                composer.U(1213626116);
                Object addSiteValue = composer.K();
                // This handler compares no inputs, so the first StateUpdateAction built for this
                // slot is kept until the slot is dropped.
                if (addSiteValue == empty) {
                    addSiteValue = new StateUpdateAction(this.addSiteDialog, 10);
                    composer.d0(addSiteValue);
                }
                W2.a_2 onAddSite = (W2.a_2) addSiteValue;
                composer.p(false);
                l0_2.f(onAddSite, null, false, null, null, null, PageMenuKeys.itemN, composer, 805306374, 510);
            }
            composer.p(false);
            Dispatchers.sectionTitle("权限", composer, 6);
            composer.U(1213630933);
            // Built from the granted permissions and hosts; when it yields no lines, a single
            // fixed notice string is listed instead.
            M2.b_2 grantedWarnings = PermissionWarnings.buildWarnings((Collection) installedExtension.grantedPermissions, (Collection) installedExtension.grantedHosts);
            Iterator warningLines = (grantedWarnings.isEmpty()
                    ? V0.c_2.H("此扩展不需要额外权限") : grantedWarnings).iterator();
            while (warningLines.hasNext()) {
                s2_2.b((String) warningLines.next(), androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 5, 1), 0L,
                        a.a_2.J(14), null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
            }
            composer.p(false);
            Dispatchers.sectionTitle("兼容性", composer, 6);
            // The compatibility report passed to the constructor is drawn as given; this screen
            // does not recompute it.
            Dispatchers.compatibilitySummary(this.compatibility, composer, 0);
            composer.U(1213634982);
            String optionsPage = manifest.getOptionsPage();
            // The options button is shown only when f3.m_2.B0 returns false for the manifest's
            // options page value, and it uses ExtensionActions kind 1.
            if (!f3.m_2.B0(optionsPage)) {
                composer.U(1213636655);
                boolean optionsChanged = composer.h(extensionHost) | composer.h(installedExtension);
                Object optionsValue = composer.K();
                if (optionsChanged || optionsValue == empty) {
                    optionsValue = new ExtensionActions(1, extensionHost, installedExtension);
                    composer.d0(optionsValue);
                }
                W2.a_2 onOpenOptions = (W2.a_2) optionsValue;
                composer.p(false);
                Dispatchers.actionButton(6, 10, onOpenOptions, "打开选项", composer, false);
            }
            composer.p(false);
            // Pin to address bar row
            E0.p_2 pinModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    52, Float.NaN);
            Q_2 pinPolicy = P_2.a(c0.j_2.a, centerVertically, composer, 48);
            int pinHash = composer.P;
            f0_2 pinLocals = composer.m();
            E0.p_2 pinMaterialized = E0.a_2.c(pinModifier, composer);
            d1.n_2 pinFactory = d1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(pinFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(d1.i_2.e, pinPolicy, composer);
            s0.d_2.R(d1.i_2.d, pinLocals, composer);
            d1.h_2 pinSetHash = d1.i_2.f;
            if (composer.O || !X2.i_2.a(composer.K(), pinHash)) {
                A.m_2.p(pinHash, composer, pinHash, pinSetHash);
            }
            s0.d_2.R(d1.i_2.c, pinMaterialized, composer);
            s2_2.b("固定到地址栏", S_2.a(), 0L, a.a_2.J(15), null, 0L, 0L, 0, false, 0, 0, null,
                    null, composer, 3078, 0, 131060);
            composer.U(311476550);
            boolean pinChanged = composer.h(extensionHost) | composer.h(installedExtension);
            Object pinValue = composer.K();
            if (pinChanged || pinValue == empty) {
                // The switch reflects installedExtension.pinned as read on this pass. Its change
                // handler is a CheckedHandler with code 3, cast to W2.c_2 rather than the W2.a_2
                // type used by the other handlers.
                pinValue = new CheckedHandler(3, extensionHost, installedExtension);
                composer.d0(pinValue);
            }
            W2.c_2 onPinnedChange = (W2.c_2) pinValue;
            composer.p(false);
            androidx.compose.material3.a_2.a(installedExtension.pinned, onPinnedChange, null, false, null, composer, 0);
            composer.p(true);
            composer.U(1213645808);
            boolean updateChanged = composer.h(extensionHost) | composer.h(installedExtension);
            Object updateValue = composer.K();
            if (updateChanged || updateValue == empty) {
                // The update check uses ExtensionActions kind 2, which asks the host to reload
                // store extensions for this id.
                updateValue = new ExtensionActions(2, extensionHost, installedExtension);
                composer.d0(updateValue);
            }
            W2.a_2 onCheckUpdate = (W2.a_2) updateValue;
            composer.p(false);
            Dispatchers.actionButton(6, 10, onCheckUpdate, "检查更新", composer, false);
            Dispatchers.sectionTitle("存储", composer, 6);
            // Shows g() divided by 1024.0 with one decimal and a KB suffix: 1536 becomes 1.5 KB,
            // and 100 becomes 0.1 KB. String.format uses the default locale, so the decimal
            // separator may be a comma.
            s2_2.b(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.storageSize.g() / 1024.0)}, 1)).concat(" KB"),
                    null, 0L, a.a_2.J(14), null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            long noteSize = a.a_2.J(12);
            s2_2.b("sync 数据保存在本机，不跨设备同步。",
                    null, Dispatchers.secondaryTextColor(composer), noteSize, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            Dispatchers.sectionTitle("来源", composer, 6);
            // Any source other than exactly "store" is labelled as a file.
            s2_2.b(installedExtension.source.equals("store") ? "Chrome 应用商店" : "文件", null, 0L, a.a_2.J(14),
                    null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            composer.U(1213655073);
            Object removeValue = composer.K();
            // Like the add-site handler, this one checks no inputs, so it is built once for its
            // slot.
            if (removeValue == empty) {
                removeValue = new StateUpdateAction(this.removeDialog, 11);
                composer.d0(removeValue);
            }
            W2.a_2 onRemoveExtension = (W2.a_2) removeValue;
            composer.p(false);
            Dispatchers.actionButton(3462, 2, onRemoveExtension, "移除扩展", composer, true);
            // A fixed 32 spacer ends the column; the two p(true) calls after it close the content
            // column and then the root node.
            c0.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 32), composer);
            composer.p(true);
            composer.p(true);
        } else {
            composer.P();
        }
        return K2.o_2.a;
    }
}
