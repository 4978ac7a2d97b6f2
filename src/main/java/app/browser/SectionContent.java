/*
 * Builds browser screen sections, chosen by kind. Kind 0 draws the main layout, subtitle, details
 * sheet, scanner overlay and the two pending-request dialogs. Kinds 1 to 4 and the default branch
 * are single buttons whose click objects are stored in the composer slot and rebuilt when a
 * compared value changes or the slot holds s0.l_2.a. Every kind first applies the skip rule: when
 * the low two bits of obj2 equal 2 and composer.B() is true, only composer.P() runs. Which object
 * sits in first, second and state depends on the constructor used.
 */
package app.browser;

import androidx.compose.foundation.layout.FillElement;

import app.extension.ExtensionHost;
import app.extension4.MenuClickAction;
import app.browser.MenuLambdas;
import app.extension3.InstalledExtension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p0.c2_2;

public final class SectionContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final s0.V_2 state;

    /**
     * General constructor: the caller must pick a kind whose branch casts match first and second.
     */
    public SectionContent(Object first, Object second, s0.V_2 mutableState, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = mutableState;
    }

    /**
     * The kind 2 shortcut stores the TabManager in second and the string in first, the reverse of
     * the argument order.
     */
    public SectionContent(TabManager tabManager, String str, s0.V_2 mutableState) {
        this.kind = 2;
        this.second = tabManager;
        this.first = str;
        this.state = mutableState;
    }

    /**
     * The kind 5 shortcut puts the first state in state and the second state in second. The
     * default branch reads them in that order.
     */
    public SectionContent(ExtensionHost extensionHost, s0.V_2 mutableState, s0.V_2 mutableState2) {
        this.kind = 5;
        this.first = extensionHost;
        this.state = mutableState;
        this.second = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                s0.p_2 composer = (s0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                    p0.J_2 colorScheme = (p0.J_2) this.first;
                    TabManager browser = (TabManager) this.second;
                    // state is cast to runtime.MutableState for BrowserLayoutContent kind 0, so
                    // kind 0 needs that type in state.
                    A0.c_2 content = A0.h_2.b(-714846198, new BrowserLayoutContent(browser, (runtime.MutableState) this.state, 0), composer);
                    c2_2.a(fillElement, null, colorScheme.n, 0L, 0.0f, 0.0f, content, composer, 12582918, 122);
                    // Subtitle and details sheet are composed after the main layout, then the
                    // overlay and the dialogs, which sets the order they are drawn in.
                    ShareComposables.renderSubtitle(browser, composer, 0);
                    app.util2.AppUtils.renderDetailsSheet(browser, composer, 0);
                    composer.U(-93858918);
                    // The scanner overlay is composed only while panelState.shown is true.
                    if ((Boolean) browser.panelState.shown.getValue()) {
                        camera.CameraOverlay.render(browser, composer, 0);
                    }
                    composer.p(false);
                    // pendingText is read every composition. Null means no dialog. Otherwise the
                    // text fills the title, body and buttons built below.
                    String error = (String) browser.pendingText.getValue();
                    composer.U(-93856097);
                    s0.P_2 empty = s0.l_2.a;
                    // A pending link for another app shows the "open in another app?" dialog. Its
                    // dismiss action is BrowserActionLambda2 kind 7, reused until browser changes.
                    if (error != null) {
                        composer.U(-714472375);
                        boolean changed = composer.h(browser);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            remembered = new BrowserActionLambda2(browser, 7);
                            composer.d0(remembered);
                        }
                        Function0 onDismiss = (Function0) remembered;
                        composer.p(false);
                        a.a_2.c(onDismiss, DialogLambdas.openLabel,
                                A0.h_2.b(1847228966, new TextLambda(error, 1), composer),
                                A0.h_2.b(1413265285, new PageInfoContent(browser, error), composer),
                                A0.h_2.b(979301604, new TabBarContent(browser, 1), composer), composer, 28080);
                    }
                    composer.p(false);
                    // A non-null pendingConsent shows the consent dialog. Dismissing runs
                    // DialogAction kind 0. PermissionPromptContent kinds 0 and 1 give the two text
                    // slots, and ConsentButtons in both argument orders gives its kind 0 and kind
                    // 1 buttons.
                    SiteConsent consent = (SiteConsent) browser.pendingConsent.getValue();
                    if (consent != null) {
                        composer.U(-714457474);
                        // The dismiss action is keyed on both consent and browser, so a new
                        // request rebuilds it even when the browser is the same.
                        boolean changed1 = composer.h(consent) | composer.h(browser);
                        Object remembered2 = composer.K();
                        if (changed1 || remembered2 == empty) {
                            remembered2 = new DialogAction(consent, browser, 0);
                            composer.d0(remembered2);
                        }
                        Function0 onDismissConsent = (Function0) remembered2;
                        composer.p(false);
                        a.a_2.c(onDismissConsent, A0.h_2.b(472047164, new PermissionPromptContent(consent, 0), composer),
                                A0.h_2.b(-1610504195, new PermissionPromptContent(consent, 1), composer),
                                A0.h_2.b(601911742, new ConsentButtons(browser, consent), composer),
                                A0.h_2.b(-1480639617, new ConsentButtons(consent, browser), composer), composer, 28080);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                s0.p_2 composer = (s0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(696552264);
                    BrowserViewModel viewModel = (BrowserViewModel) this.first;
                    boolean changed = composer.h(viewModel);
                    DownloadEntry entry = (DownloadEntry) this.second;
                    // View model, download entry and state are all compared, so a change to any of
                    // them rebuilds BridgeTask kind 2. The button label is reloadLabel.
                    boolean changedEntry = changed | composer.f(entry);
                    s0.V_2 entryState = this.state;
                    boolean changedState = changedEntry | composer.f(entryState);
                    Object remembered = composer.K();
                    if (changedState || remembered == s0.l_2.a) {
                        remembered = new BridgeTask(viewModel, entry, entryState, 2);
                        composer.d0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    p0.l0_2.f(action, null, false, null, null, null, MenuLambdas.reloadLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                s0.p_2 composer = (s0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-861638799);
                    TabManager tabManager = (TabManager) this.second;
                    boolean changed = composer.h(tabManager);
                    String entry = (String) this.first;
                    // Only the TabManager and the string are compared. state is captured in
                    // BridgeTask kind 5 but is not checked.
                    boolean changedEntry = changed | composer.f(entry);
                    Object remembered = composer.K();
                    if (changedEntry || remembered == s0.l_2.a) {
                        remembered = new BridgeTask(tabManager, entry, this.state, 5);
                        composer.d0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    // The item is drawn with p0.l0_2.d, using modifier c_2.i with 40, and the
                    // string itself as its text through TextLambda kind 2.
                    p0.l0_2.d(action, androidx.compose.foundation.layout.c_2.i(E0.m_2.a, 40), false, null, null,
                            A0.h_2.b(685978995, new TextLambda(entry, 2), composer), composer, 196656, 28);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                s0.p_2 composer = (s0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(1483784825);
                    ExtensionHost host = (ExtensionHost) this.first;
                    boolean changed = composer.h(host);
                    String url = (String) this.second;
                    // Host and URL are compared. The action is BridgeTask kind 12, labelled itemO.
                    boolean changedUrl = changed | composer.f(url);
                    Object remembered = composer.K();
                    if (changedUrl || remembered == s0.l_2.a) {
                        remembered = new BridgeTask(host, url, this.state, 12);
                        composer.d0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    p0.l0_2.f(action, null, false, null, null, null, app.extension4.PageMenuKeys.itemO, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                s0.p_2 composer = (s0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-1288639559);
                    // Kind 4 pairs the host with an InstalledExtension and uses MenuClickAction
                    // kind 3 instead of BridgeTask.
                    ExtensionHost host = (ExtensionHost) this.first;
                    boolean changed = composer.h(host);
                    InstalledExtension extension = (InstalledExtension) this.second;
                    // Both host and extension are compared with composer.h, so a different
                    // InstalledExtension rebuilds the action.
                    boolean changedExtension = changed | composer.h(extension);
                    Object remembered = composer.K();
                    if (changedExtension || remembered == s0.l_2.a) {
                        remembered = new MenuClickAction(host, extension, this.state, 3);
                        composer.d0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    p0.l0_2.f(action, null, false, null, null, null, app.extension4.PageMenuKeys.itemW, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                s0.p_2 composer = (s0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-703404093);
                    ExtensionHost host = (ExtensionHost) this.first;
                    // Only the host is compared. Both states are captured in BridgeTask kind 13
                    // without being checked.
                    boolean changed = composer.h(host);
                    Object remembered = composer.K();
                    if (changed || remembered == s0.l_2.a) {
                        // state is passed before second, following the kind 5 constructor's order
                        // of mutableState then mutableState2. The label is itemH.
                        remembered = new BridgeTask(host, this.state, (s0.V_2) this.second, 13);
                        composer.d0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    p0.l0_2.f(action, null, false, null, null, null, app.extension4.PageMenuKeys.itemH, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
