/*
 * Supplies three composable bodies, chosen by variant, around one extension name and TabManager.
 * Variant 0 is a text button whose click runs a BrowserAction, variant 1 a full-size container
 * holding SheetContent, and any other variant an icon. The two-argument constructor fixes the
 * variant at 0. A null extensionName makes the icon and its description describe the web page
 * instead of an extension.
 */
package app.browser;

public final class PageInfoContent implements functions.Function2 {
    public final int variant;
    public final String extensionName;
    public final TabManager tabManager;

    public PageInfoContent(TabManager tabManager, String extensionName) {
        this.variant = 0;
        this.tabManager = tabManager;
        this.extensionName = extensionName;
    }

    public PageInfoContent(int variant, String extensionName, TabManager tabManager) {
        this.variant = variant;
        this.extensionName = extensionName;
        this.tabManager = tabManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        String str = this.extensionName;
        TabManager tabManager = this.tabManager;
        switch (variant) {
            case 0:
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1346815865);
                    // Both the manager and the name are keys, so the remembered BrowserAction is
                    // rebuilt if either changes; the non-short-circuit | makes both changed calls
                    // run, so both keys are recorded.
                    boolean changed = composer.changedInstance(tabManager) | composer.changed(str);
                    Object action = composer.rememberedValue();
                    if (changed || action == runtime.ComposerCompanion.Empty) {
                        action = new BrowserAction(9, str, tabManager);
                        composer.updateRememberedValue(action);
                    }
                    functions.Function0 onClick = (functions.Function0) action;
                    composer.end(false);
                    material.ButtonKt.TextButton(onClick, null, false, null, null, null, DialogLambdas.findLabel, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                runtime.ComposerImpl composer2 = (runtime.ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The container fills the whole screen and hosts SheetContent, built with the
                    // same name and manager.
                    foundation.ContainerKt.container(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, null, composable.ComposableLambdaKt.rememberComposableLambda(1263262101, new SheetContent(str, tabManager), composer2), composer2, 3078);
                }
                return kotlin.Unit.INSTANCE;
            default:
                runtime.ComposerImpl composer3 = (runtime.ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // With a name the extension icon is shown; otherwise the icon follows the
                    // current tab's secure flag. The icon is 16 dp, and the content description
                    // switches between the two labels on the same null test.
                    material.IconKt.Icon(compat.Closeables.painterResource(str != null ? 2131099788 : ((Boolean) tabManager.currentTab().secure.getValue()).booleanValue() ? 2131099783 : 2131099795, 0, composer3), str != null ? "扩展程序" : "网页信息", androidx.compose.foundation.layout.SizeKt.size(modifier.ModifierCompanion.INSTANCE, 16), 0L, composer3, 384, 8);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
