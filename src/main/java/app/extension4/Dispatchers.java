/*
 * Builds the extension UI from state held by ExtensionHost: each screen reads host values through
 * getValue and shows a part only while its value is set, so the host drives the UI by setting or
 * clearing them. Every public composable opens with V, wraps each conditional part in a U and
 * p(false) pair, and ends by giving the object t() returns, when there is one, a handler holding
 * its own arguments. Actions and state persist across passes through remember and rememberState.
 * Layout nodes opened by node are closed by p(true) in nesting order.
 */
package app.extension4;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.browser.ComposableLambda;
import app.browser.SectionContent;
import app.browser.StateUpdateAction;
import app.browser.SwitchAction;
import app.browser.ZoomOrTabTask;
import app.browser.focus.FocusActionTask;
import app.extension.ActionTask;
import app.extension.AlarmHandler;
import app.extension.ExtensionHost;
import app.extension.PermissionPrompt;
import app.extension.ResultHandler;
import app.extension2.Tab;
import app.extension3.CompatibilityLevel;
import app.extension3.CompatibilityReport;
import app.extension3.InstalledExtension;
import app.extension3.PendingInstall;
import app.regex.BrowserAction;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The extension screens' composables: the manager (list and detail), the per-page sheet, the
 * toolbar icons, the install sheet, the store banner and their dialogs, with the small pieces they
 * share (icons, badge, colours, section titles).
 */
public final class Dispatchers {
    // Read by the lambdas of these screens for class initialization.
    public static final Object main = new Object();

    /**
     * Matches a whole store detail URL on either host, with an optional name segment, and captures
     * a 32-letter id drawn from a to p; for ".../detail/some-name/" followed by the id and
     * "?hl=x", group 1 is the id, while an uppercase id fails.
     */
    private static final Pattern STORE_DETAIL = Pattern.compile(
            "https://(?:chromewebstore\\.google\\.com|chrome\\.google\\.com/webstore)/detail/(?:[^/?#]+/)?([a-p]{32})(?:[/?#].*)?");

    private Dispatchers() {
    }

    /** The manager screen while it is open: the list, or the detail of the open extension. */
    public static void content(ExtensionHost host, Composer composer, int changed) {
        composer.V(-1103322418);
        composer.U(-1103320011);
        // Boolean.TRUE.equals treats a null flag as off, so the manager appears only while
        // enabledFlag holds TRUE.
        if (Boolean.TRUE.equals(host.enabledFlag.getValue())) {
            p0.c2_2.a(androidx.compose.foundation.layout.c_2.b, null, colors(composer).n, 0L, 0.0F, 0.0F,
                    A0.h_2.b(-1103318723, new PluginScreenContent(host, 0), composer), composer, 12582918, 122);
        }
        composer.p(false);
        // Hands the object from t(), when present, an AlarmHandler carrying host and changed with
        // kind 2, as overlay does with kind 3.
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new AlarmHandler(host, changed, 2);
        }
    }

    /** What the host puts over any screen: the page's sheet, action popup, install sheet, prompts, errors, busy state. */
    public static void overlay(ExtensionHost host, Composer composer, int changed) {
        composer.V(1408820167);
        Integer tab = (Integer) host.selectedTab.getValue();
        composer.U(1408822501);
        // Each overlay part below depends on its own host value and is composed in this order, so
        // the dialogs and the busy node come after the sheets.
        if (tab != null) {
            ExtensionSheet(host, tab, composer, 0);
        }
        composer.p(false);
        String popup = (String) host.activeClick.getValue();
        composer.U(1408823892);
        if (popup != null) {
            popupSheet(host, popup, composer);
        }
        composer.p(false);
        PendingInstall install = (PendingInstall) host.pendingInstall.getValue();
        composer.U(1408825283);
        if (install != null) {
            pendingInstall(host, install, composer, 0);
        }
        composer.p(false);
        PermissionPrompt prompt = (PermissionPrompt) host.pendingPermission.getValue();
        composer.U(1408828119);
        if (prompt != null) {
            // The dismiss action is remembered against the prompt, so a new prompt gets a fresh
            // SetBooleanAction while the same prompt keeps its instance.
            a.a_2.c(remember(composer, prompt, new SetBooleanAction(prompt, 0)),
                    A0.h_2.b(1408830046, new ComposableLambda(5, host, prompt), composer),
                    A0.h_2.b(1408831124, new PluginSectionContent(prompt, 2), composer),
                    A0.h_2.b(1408832202, new PluginSectionContent(prompt, 0), composer),
                    A0.h_2.b(1408833280, new PluginSectionContent(prompt, 1), composer), composer, 28080);
        }
        composer.p(false);
        String id = (String) host.siteAccessExtension.getValue();
        // The id is resolved on every pass; when the extension is gone, target is null and the
        // dialog stays hidden even while siteAccessDialogVisible is TRUE.
        InstalledExtension target = id != null ? host.findExtension(id) : null;
        composer.U(1408835940);
        if (target != null && Boolean.TRUE.equals(host.siteAccessDialogVisible.getValue())) {
            // Reuses the host's own visibility value, so the dismiss action and SectionContent act
            // on the same value the condition above reads.
            s0.V_2 visible = (s0.V_2) host.siteAccessDialogVisible;
            a.a_2.c(remember(composer, visible, new StateUpdateAction(visible, 15)),
                    A0.h_2.b(1408838101, new ComposableLambda(3, host, id), composer),
                    A0.h_2.b(1408839179, new DialogParts(2, host, target), composer),
                    A0.h_2.b(1408840257, new SectionContent(host, target, visible, 4), composer), null, composer, 28080);
        }
        composer.p(false);
        String error = (String) host.error.getValue();
        composer.U(1408843333);
        if (error != null) {
            // Shown while host.error is non-null; its text goes through DialogParts kind 1, and
            // its dismiss action is an ActionTask of kind 9 keyed on host.
            a.a_2.c(remember(composer, host, new ActionTask(host, 9)), PageMenuKeys.itemAi,
                    A0.h_2.b(1408845260, new DialogParts(1, error, null), composer),
                    A0.h_2.b(1408846338, new PluginScreenContent(host, 1), composer), null, composer, 28080);
        }
        composer.p(false);
        composer.U(1408849164);
        // Skipped while an install is pending, so the busy node shows only when flag is TRUE and
        // no install sheet is open.
        if (Boolean.TRUE.equals(host.flag.getValue()) && install == null) {
            node(composer, c0.o_2.e(E0.b_2.O, false), androidx.compose.foundation.layout.c_2.b);
            PageMenuKeys.itemAk.invoke(composer, 0);
            composer.p(true);
        }
        composer.p(false);
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new AlarmHandler(host, changed, 3);
        }
    }

    /** The installed-extension list with its top bar, overflow menu and install-by-link dialog. */
    public static void hostAction(ExtensionHost host, kotlin.jvm.functions.Function0 close, Composer composer, int changed) {
        composer.V(-1519023542);
        // These three states are unkeyed: their initial values apply on the first pass only, and
        // later passes return the stored ones.
        s0.V_2 menu = rememberState(composer, Boolean.FALSE);
        s0.V_2 linkDialog = rememberState(composer, Boolean.FALSE);
        s0.V_2 link = rememberState(composer, "");
        // Results go to a ResultHandler of kind 2 for host; PluginMenu receives the launcher
        // together with the menu and link-dialog states.
        d.Navigator launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new g.ResultContract(3), remember(composer, host, new ResultHandler(host, 2)), composer, 0);
        Modifier modifier = E0.m_2.a;
        // Opens the page column, closed by the p(true) after the list; the top-bar row opened next
        // holds a box for the title, the open button and a box anchoring the menu, and the two
        // p(true) calls after the menu close that box and the row.
        node(composer, c0.t_2.a(c0.j_2.c, E0.b_2.W, composer, 0), androidx.compose.foundation.layout.c_2.b);
        node(composer, c0.P_2.a(c0.j_2.a, E0.b_2.U, composer, 48), androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 56));
        p0.l0_2.d(close, null, false, null, null, PageMenuKeys.itemB, composer, 196608, 30);
        node(composer, c0.o_2.e(E0.b_2.W, false), c0.S_2.a());
        PageMenuKeys.itemAi.invoke(composer, 0);
        composer.p(true);
        // The BrowserAction gets both host and close but is remembered against host only, so a new
        // close lambda does not replace it.
        p0.l0_2.f(remember(composer, host, new BrowserAction(18, host, close)), null, false, null, null, null, PageMenuKeys.itemC, composer, 805306368, 510);
        node(composer, c0.o_2.e(E0.b_2.K, false), modifier);
        p0.l0_2.d(remember(composer, menu, new StateUpdateAction(menu, 14)), null, false, null, null, PageMenuKeys.itemD, composer, 196608, 30);
        p0.l_2.a((Boolean) menu.getValue(), remember(composer, menu, new StateUpdateAction(menu, 15)), null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                A0.h_2.b(-1519010348, new PluginMenu(launcher, host, menu, linkDialog), composer), composer, 0);
        composer.p(true);
        composer.p(true);
        List extensions = host.getExtensions();
        composer.U(-1519006233);
        // With no extensions a centred hint and an install button replace the list; otherwise
        // LazyColumn takes its item builder from a ResultHandler of kind 3 keyed on host.
        if (extensions.isEmpty()) {
            node(composer, c0.t_2.a(new c0.g_2(12), E0.b_2.O, composer, 54), androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b, 32));
            PageMenuKeys.itemA.invoke(composer, 0);
            text("还没有安装扩展", null, secondaryTextColor(composer), 14, composer);
            Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            p0.l0_2.b(remember(composer, host, new BrowserAction(17, host, context)), null, false, null, null, null, null,
                    A0.h_2.b(-1519001922, new app.browser.ContentLambda(3, host), composer), composer, 805306368, 508);
            composer.p(true);
        } else {
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.c_2.b,
                    remember(composer, host, new ResultHandler(host, 3)), composer);
        }
        // Ends the list group, then p(true) closes the column opened at the top, before the dialog
        // group starts.
        composer.p(false);
        composer.p(true);
        composer.U(-1518996103);
        // The install-by-link dialog shares link between its text field and its SectionContent
        // confirm part.
        if ((Boolean) linkDialog.getValue()) {
            a.a_2.c(remember(composer, linkDialog, new StateUpdateAction(linkDialog, 12)), PageMenuKeys.itemJ,
                    A0.h_2.b(-1518993226, new ExtensionSectionContent(link, 4), composer),
                    A0.h_2.b(-1518992148, new SectionContent(host, linkDialog, link), composer),
                    A0.h_2.b(-1518991070, new ExtensionSectionContent(linkDialog, 1), composer), composer, 28080);
        }
        composer.p(false);
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchAction(changed, 5, host, close);
        }
    }

    /** The detail of one installed extension, with its add-site and remove dialogs. */
    public static void extensionChanged(ExtensionHost host, InstalledExtension extension, Composer composer, int changed) {
        composer.V(1786532287);
        // The report is the value checkCompatibility holds for this extension, supported with no
        // issues on the first pass.
        CompatibilityReport report = checkCompatibility(extension, composer);
        s0.V_2 addSite = rememberState(composer, Boolean.FALSE);
        s0.V_2 site = rememberState(composer, "");
        s0.V_2 invalid = rememberState(composer, Boolean.FALSE);
        s0.V_2 remove = rememberState(composer, Boolean.FALSE);
        // The size state is rebuilt at 0 whenever the extension changes, so another extension's
        // size never shows here; the effect below gets it with a StorageSizeCalculator, keyed on
        // the extension.
        composer.U(1786538090);
        boolean changedExtension = composer.f(extension);
        Object size = composer.K();
        if (changedExtension || size == s0.l_2.a) {
            size = new androidx.compose.runtime.SnapshotStateKt.LongImpl(0L);
            composer.d0(size);
        }
        composer.p(false);
        s0.a0 storageSize = (s0.a0) size;
        s0.d_2.f(remember(composer, extension, new IoStateEffect(new StorageSizeCalculator(host, extension, null), (s0.V_2) storageSize)), extension, composer);
        // The detail body receives the add-site and remove flags that open the dialogs below when
        // set.
        A0.h_2.b(1786541933, new ExtensionDetailContent(host, extension, report, addSite, storageSize, remove), composer).invoke(composer, 0);
        composer.U(1786544172);
        // Confirming runs AddSiteAction on the site and invalid states; it hides this dialog by
        // clearing addSite on success and leaves it open on invalid input.
        if ((Boolean) addSite.getValue()) {
            a.a_2.c(remember(composer, addSite, new StateUpdateAction(addSite, 16)), PageMenuKeys.itemT,
                    A0.h_2.b(1786546199, new ComposableLambda(4, site, invalid), composer),
                    A0.h_2.b(1786547277, new DialogParts(0, new AddSiteAction(host, extension, site, invalid, addSite), PageMenuKeys.itemR), composer),
                    A0.h_2.b(1786548355, new ExtensionSectionContent(addSite, 3), composer), composer, 28080);
        }
        composer.p(false);
        composer.U(1786550118);
        if (Boolean.TRUE.equals(remove.getValue())) {
            // The title comes from MenuRowLambda kind 2, and the confirm part gets the extension
            // id together with the remove flag.
            a.a_2.c(remember(composer, remove, new StateUpdateAction(remove, 13)),
                    A0.h_2.b(1786552145, new MenuRowLambda(extension, 2), composer), PageMenuKeys.itemQ,
                    A0.h_2.b(1786553223, new SectionContent(host, extension.manifest.extensionId, remove, 3), composer),
                    A0.h_2.b(1786554301, new ExtensionSectionContent(remove, 2), composer), composer, 28080);
        }
        composer.p(false);
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchAction(changed, 4, host, extension);
        }
    }

    /** The install sheet of a prepared package: what it can do, its compatibility, add or cancel. */
    public static void pendingInstall(ExtensionHost host, PendingInstall install, Composer composer, int changed) {
        composer.V(-298766014);
        // Dismissing the sheet calls the host's cancelInstall through FocusActionTask, remembered
        // against host.
        material.BottomSheets.modalBottomSheet(remember(composer, host, new FocusActionTask(0, host, ExtensionHost.class, "cancelInstall", "cancelInstall()V", 0, 26)),
                null, material.BottomSheets.rememberSheetState(6, 2, composer), 600, shapes.DpFactory.roundedTop(16, 16), colors(composer).p,
                0L, 0.0F, 0L, PageMenuKeys.itemAe, null, null, A0.h_2.b(-298759875, new app.browser.ScreenContentLambda(2, install, host), composer),
                composer, 805309440, 3266);
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchAction(changed, 3, host, install);
        }
    }

    /** The sheet of the enabled extensions for one tab, with its remove confirmation. */
    public static void ExtensionSheet(ExtensionHost host, int tabId, Composer composer, int changed) {
        composer.V(1657463908);
        // Holds the id of the extension awaiting removal, or null; the sheet content receives it,
        // and it is resolved after the sheet is drawn.
        s0.V_2 confirmRemove = rememberState(composer, null);
        material.BottomSheets.modalBottomSheet(remember(composer, host, new ActionTask(host, 10)), null,
                material.BottomSheets.rememberSheetState(6, 2, composer), 600, shapes.DpFactory.roundedTop(16, 16), colors(composer).p,
                0L, 0.0F, 0L, PageMenuKeys.itemAe, null, null,
                A0.h_2.b(1657470041, new ExtensionSheetContent(host, tabId, confirmRemove), composer), composer, 805309440, 3266);
        String id = (String) confirmRemove.getValue();
        // Resolving the id on each pass means a removed extension gives null, hiding the dialog
        // while confirmRemove still holds the old id.
        InstalledExtension extension = id != null ? host.findExtension(id) : null;
        composer.U(1657473117);
        if (extension != null) {
            a.a_2.c(remember(composer, confirmRemove, new StateUpdateAction(confirmRemove, 9)), PageMenuKeys.itemAd,
                    A0.h_2.b(1657475144, new MenuRowLambda(extension, 2), composer),
                    A0.h_2.b(1657476222, new SectionContent(host, id, confirmRemove, 3), composer),
                    A0.h_2.b(1657477300, new ExtensionSectionContent(confirmRemove, 0), composer), composer, 28080);
        }
        composer.p(false);
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionLambda(host, tabId, changed, 1);
        }
    }

    // An extension's action popup in a sheet, as tall as its page once loaded; it closes with the sheet or the page.
    private static void popupSheet(ExtensionHost host, String url, Composer composer) {
        // The web view and its height state are created together and kept as one array, rebuilt
        // only when the URL changes, so each popup URL gets one view attached once through
        // attachPage.
        composer.U(-1826143027);
        boolean changedUrl = composer.f(url);
        Object remembered = composer.K();
        if (changedUrl || remembered == s0.l_2.a) {
            android.webkit.WebView webView = new android.webkit.WebView((Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            s0.V_2 height = s0.d_2.K(new y1.e_2(0), s0.P_2.P);
            host.attachPage(webView, url, new PopupHeightAction(webView, height));
            remembered = new Object[]{webView, height};
            composer.d0(remembered);
        }
        composer.p(false);
        // The array slots are read by position: 0 is the view and 1 is the height state passed to
        // the sheet content.
        android.webkit.WebView webView = (android.webkit.WebView) ((Object[]) remembered)[0];
        s0.d_2.c(webView, remember(composer, webView, new app.browser.DataLoadLambda(10, host, webView)), composer);
        s0.V_2 active = (s0.V_2) host.activeClick;
        // Dismissing runs StateUpdateAction kind 9 on activeClick, the same value overlay reads to
        // decide whether this popup shows.
        material.BottomSheets.modalBottomSheet(remember(composer, active, new StateUpdateAction(active, 9)), null,
                material.BottomSheets.rememberSheetState(6, 2, composer), 600, shapes.DpFactory.roundedTop(16, 16), colors(composer).p,
                0L, 0.0F, 0L, PageMenuKeys.itemAe, null, null,
                A0.h_2.b(-1826133801, new app.browser.ScreenContentLambda(3, webView, ((Object[]) remembered)[1]), composer), composer, 805309440, 3266);
    }

    /** The address-bar icons of the pinned enabled extensions for one tab, and the button of its extensions sheet. */
    public static void ExtensionItems(ExtensionHost host, int tabId, Composer composer, int changed) {
        composer.V(-1937301154);
        // anyEnabled counts every enabled extension, pinned or not, so the sheet button can show
        // when no icon does; only enabled and pinned ones get an icon.
        boolean anyEnabled = false;
        for (Object item : host.getExtensions()) {
            InstalledExtension extension = (InstalledExtension) item;
            anyEnabled |= extension.enabled;
            if (!extension.enabled || !extension.pinned) {
                continue;
            }
            composer.U(-1937298075);
            // The click action is rebuilt when host, extension or tab changes; with | all three
            // checks run on every pass.
            boolean changedClick = composer.h(host) | composer.h(extension) | composer.d(tabId);
            Object click = composer.K();
            if (changedClick || click == s0.l_2.a) {
                click = new ClickAction(host, extension, tabId, 0);
                composer.d0(click);
            }
            composer.p(false);
            p0.l0_2.d((W2.a_2) click, null, false, null, null,
                    A0.h_2.b(-1937294517, new ExtensionItemRow(tabId, host, extension), composer), composer, 196608, 30);
        }
        composer.U(-1937290911);
        // Example: a single enabled but unpinned extension gives no icon, yet still this button,
        // whose ZoomOrTabTask kind 2 is keyed on host and tab.
        if (anyEnabled) {
            boolean changedSheet = composer.h(host) | composer.d(tabId);
            Object sheet = composer.K();
            if (changedSheet || sheet == s0.l_2.a) {
                sheet = new ZoomOrTabTask(tabId, 2, host);
                composer.d0(sheet);
            }
            p0.l0_2.d((W2.a_2) sheet, null, false, null, null, PageMenuKeys.itemA, composer, 196608, 30);
        }
        composer.p(false);
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionLambda(host, tabId, changed, 0);
        }
    }

    /** Below the page: the store banner while the tab shows an extension's store page. */
    public static void tabUpdated(ExtensionHost host, Tab tab, Composer composer, int changed) {
        composer.V(2069183473);
        // A null tab or URL is matched as the empty string, which never matches, so the banner
        // gets a null id and stays hidden.
        String url = tab != null ? tab.url : null;
        Matcher matcher = STORE_DETAIL.matcher(url != null ? url : "");
        NamedItemRow(host, matcher.matches() ? matcher.group(1) : null, url, composer, 0);
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchAction(changed, 2, host, tab);
        }
    }

    /** The store banner for the extension id of a store page (none without an id). */
    public static void NamedItemRow(ExtensionHost host, String id, String url, Composer composer, int changed) {
        composer.V(-866217466);
        // added is false whenever id is null, and otherwise tells whether the store page's
        // extension is already installed.
        boolean added = id != null && host.findExtension(id) != null;
        // The banner's visibility follows id != null, and its content receives added, host and id.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(id != null,
                A0.h_2.b(-866213180, new AnimatedSpaceStatusContent(added, host, id), composer), composer);
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new NamedItemLambda(host, id, url, changed);
        }
    }

    /** An icon of the app's set by name (drawable ic_<snake_case name>). */
    public static void icon(String name, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        composer.V(-1550376811);
        Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        // Inserts _ only where a lowercase letter meets an uppercase one, then lowercases:
        // "ArrowBack" gives "ic_arrow_back", while "URLIcon" gives "ic_urlicon".
        String resource = "ic_" + name.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT);
        // getIdentifier returns 0 when no drawable has that name, and that 0 is passed on to
        // painterResource.
        int id = context.getResources().getIdentifier(resource, "drawable", context.getPackageName());
        p0.d0_2.a(res.Closeables.painterResource(id, 0, composer), contentDescription, modifier != null ? modifier : E0.m_2.a, tint, composer, 0, defaults & 8);
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TimedTextLambda(name, contentDescription, (E0.p_2) modifier, tint, changed, defaults);
        }
    }

    /** An extension's icon: the given action icon or the manifest's largest, the puzzle icon until it is decoded. */
    public static void extensionIcon(InstalledExtension extension, Modifier modifier, Object icon, Composer composer, int changed, int defaults) {
        composer.V(-1199468131);
        Modifier iconModifier = modifier != null ? modifier : E0.m_2.a;
        // The bitmap state is keyed on both extension and icon, so a new icon starts again from
        // null and shows the puzzle icon until the state is filled.
        List key = Arrays.asList(extension, icon);
        composer.U(-1199465236);
        boolean changedKey = composer.f(key);
        Object remembered = composer.K();
        if (changedKey || remembered == s0.l_2.a) {
            remembered = s0.d_2.K(null, s0.P_2.P);
            composer.d0(remembered);
        }
        composer.p(false);
        s0.V_2 bitmap = (s0.V_2) remembered;
        s0.d_2.f(remember(composer, key, new IoStateEffect(new IconDecoder(extension, icon, null), bitmap)), key, composer);
        Object image = bitmap.getValue();
        composer.U(-1199459857);
        if (image != null) {
            p3.b_2.h((graphics.AndroidBitmap) image, extension.manifest.getName(), iconModifier, null, null, composer, 0, 24);
        } else {
            icon("Puzzle", extension.manifest.getName(), iconModifier, secondaryTextColor(composer), composer, 0, 0);
        }
        composer.p(false);
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.browser.DeferredAction(extension, modifier, icon, changed, defaults, 1);
        }
    }

    /** The action badge of an extension for a tab: its text on its background colour. */
    public static void ExtensionBadge(JSONObject info, Composer composer, int changed) {
        composer.V(-95123788);
        // optString gives "" for a missing key, so an extension without badge text draws nothing
        // here.
        String badge = info.optString("badgeText");
        composer.U(-95121331);
        if (!badge.isEmpty()) {
            // The background falls back to the scheme colour w, also used for destructive rows,
            // and the text falls back to opaque white.
            long background = colorOf(info.opt("badgeBackgroundColor"), colors(composer).w);
            long textColor = colorOf(info.opt("badgeTextColor"), graphics.Color.of(0xFFFFFFFF));
            node(composer, c0.o_2.e(E0.b_2.O, false), androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.BackgroundKt.a(E0.m_2.a, background, shape.DpFactory.rounded(4)), 3, 0.0F, 2));
            text(badge, null, textColor, 9, composer);
            composer.p(true);
        }
        composer.p(false);
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new JsonContentLambda(info, changed, 0);
        }
    }

    /** A full-width action row with its label, in the error colour when it destroys something. */
    public static void actionButton(int changed, int defaults, W2.a_2 onClick, String label, Composer composer, boolean destructive) {
        composer.V(530617772);
        p0.J_2 scheme = colors(composer);
        // The whole full-width row, not just the label, runs onClick.
        node(composer, c0.o_2.e(E0.b_2.W, false), androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(E0.m_2.a, 1.0F), 48), false, null, onClick, 7));
        text(label, null, destructive ? scheme.w : scheme.a, 15, composer);
        composer.p(true);
        s0.j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TitledContentLambda(changed, defaults, onClick, label, destructive);
        }
    }

    /** The title above a section of the detail and install screens. */
    public static void sectionTitle(String title, Composer composer, int changed) {
        s2_2Text(title, androidx.compose.foundation.layout.a_2.m(E0.m_2.a, 0.0F, 20, 0.0F, 6, 10), colors(composer).a, 13, r1.k_2.N, composer);
    }

    /** The compatibility level with one line per issue. */
    public static void compatibilitySummary(CompatibilityReport report, Composer composer, int changed) {
        long secondary = secondaryTextColor(composer);
        // Any level other than SUPPORTED or PARTIAL gets the last label, yet only BLOCKED is drawn
        // in colour w; every other level uses contentColor.
        String level = report.level == CompatibilityLevel.SUPPORTED ? "兼容"
                : report.level == CompatibilityLevel.PARTIAL ? "部分功能不可用" : "无法运行";
        text(level, null, report.level == CompatibilityLevel.BLOCKED ? colors(composer).w : contentColor(composer), 14, composer);
        for (String issue : report.issues) {
            text(issue, null, secondary, 13, composer);
        }
        composer.U(-1474413010);
        // The isolation line is separate from issues and shows only when the report's flag is set.
        if (report.isolationWarning) {
            text("内容脚本在网页中运行，与网页的隔离有限", null, secondary, 13, composer);
        }
        composer.p(false);
    }

    /** An installed extension's compatibility, worked out off the main thread (supported until then). */
    public static CompatibilityReport checkCompatibility(InstalledExtension extension, Composer composer) {
        composer.U(-1009733357);
        boolean changedExtension = composer.f(extension);
        Object remembered = composer.K();
        // A new extension resets the state to supported, with no issues and no isolation warning,
        // so callers have a report on the first pass; the effect below is keyed on the extension
        // and given this state.
        if (changedExtension || remembered == s0.l_2.a) {
            remembered = s0.d_2.K(new CompatibilityReport(CompatibilityLevel.SUPPORTED, java.util.Collections.emptyList(), false), s0.P_2.P);
            composer.d0(remembered);
        }
        composer.p(false);
        s0.V_2 report = (s0.V_2) remembered;
        s0.d_2.f(remember(composer, extension, new IoStateEffect(new LoadPluginIconJob(extension, null), report)), extension, composer);
        return (CompatibilityReport) report.getValue();
    }

    public static long secondaryTextColor(Composer composer) {
        return colors(composer).s;
    }

    public static long surfaceColor(Composer composer) {
        return colors(composer).r;
    }

    public static long contentColor(Composer composer) {
        return colors(composer).q;
    }

    /**
     * Every colour helper reads the same scheme object through k(p0.L_2.a).
     */
    private static p0.J_2 colors(Composer composer) {
        return (p0.J_2) composer.k(p0.L_2.a);
    }

    // A badge colour given as "#rrggbb" or as [r, g, b, a]; the fallback for anything else.
    private static long colorOf(Object value, long fallback) {
        // Examples: "#ff0000" parses as opaque red; [255, 0, 0] gets alpha 255 from optInt; [255,
        // 0, 0, 128] uses 128. A bad string or an array with fewer than three entries throws into
        // the catch, and a null or any other type skips both branches.
        try {
            if (value instanceof String) {
                return graphics.Color.of(android.graphics.Color.parseColor((String) value));
            }
            if (value instanceof JSONArray) {
                JSONArray rgba = (JSONArray) value;
                return graphics.Color.of(android.graphics.Color.argb(rgba.optInt(3, 255), rgba.getInt(0), rgba.getInt(1), rgba.getInt(2)));
            }
        } catch (Exception e) {
            // an unreadable colour keeps the fallback
        }
        return fallback;
    }

    private static void text(String value, Modifier modifier, long color, int size, Composer composer) {
        s2_2Text(value, modifier, color, size, null, composer);
    }

    private static void s2_2Text(String value, Modifier modifier, long color, int size, r1.k_2 weight, Composer composer) {
        p0.s2_2.b(value, modifier, color, a.a_2.J(size), weight, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
    }

    // Starts a layout node with the given measure policy and modifier; the caller closes it with p(true).
    static void node(Composer composer, Object measurePolicy, Modifier modifier) {
        // The measure policy, locals and materialized modifier are set in this fixed order, and
        // the hash is written only when O is set or the stored value differs from hash.
        int hash = composer.P;
        s0.f0_2 locals = composer.m();
        E0.p_2 materialized = E0.a_2.c(modifier, composer);
        composer.X();
        if (composer.O) {
            composer.l(d1.i_2.b);
        } else {
            composer.g0();
        }
        s0.d_2.R(d1.i_2.e, measurePolicy, composer);
        s0.d_2.R(d1.i_2.d, locals, composer);
        if (composer.O || !X2.i_2.a(composer.K(), Integer.valueOf(hash))) {
            A.m_2.p(hash, composer, hash, d1.i_2.f);
        }
        s0.d_2.R(d1.i_2.c, materialized, composer);
    }

    // remember(key) { value }: the stored value unless key changed.
    private static <T> T remember(Composer composer, Object key, T value) {
        // The caller builds value on every pass; it is stored only on the first pass or when h
        // reports that key changed, and otherwise the stored one is returned in its place.
        boolean changed = composer.h(key);
        Object remembered = composer.K();
        if (changed || remembered == s0.l_2.a) {
            remembered = value;
            composer.d0(remembered);
        }
        return (T) remembered;
    }

    private static s0.V_2 rememberState(Composer composer, Object initial) {
        // No key is compared, so initial is used only on the first pass and later passes return
        // the stored state whatever initial they pass.
        Object remembered = composer.K();
        if (remembered == s0.l_2.a) {
            remembered = s0.d_2.K(initial, s0.P_2.P);
            composer.d0(remembered);
        }
        return (s0.V_2) remembered;
    }
}
