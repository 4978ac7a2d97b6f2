/*
 * Keeps the home page in step with the current insets and theme. It drops any pending search
 * state, updates the system bars, injects the insets CSS into the home WebView only when the
 * insets changed, then refreshes the overlay.
 */
package app.browser;

import androidx.compose.runtime.MutableState;
import app.history.HomeInsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Applies system bar state and the native insets CSS to the home page.
public final class InsetsUpdateAction implements Function0<Unit> {
    public final TabManager controller;
    public final boolean isDarkMode;
    public final HomeInsets insets;
    public final MutableState isOverlayVisible;

    public InsetsUpdateAction(TabManager controller, boolean isDarkMode, HomeInsets insets, MutableState isOverlayVisible) {
        this.controller = controller;
        this.isDarkMode = isDarkMode;
        this.insets = insets;
        this.isOverlayVisible = isOverlayVisible;
    }

    @Override
    public final Unit invoke() {
        TabManager $controller = this.controller;
        boolean $isDarkMode = this.isDarkMode;
        HomeInsets $insets = this.insets;
        MutableState $isOverlayVisible = this.isOverlayVisible;

        if ($controller.pendingText.getValue() != null || ShareComposables.readFlag((runtime.MutableState) $isOverlayVisible)) {
            $controller.clearSearchState();
        }

        $controller.activity.updateSystemBars($controller.isDarkTheme(), $isDarkMode);

        // lastInsets changes only when the CSS is actually sent, so insets that change while
        // frozen still differ afterwards and are injected on the next call after unfreezing.
        if (!Intrinsics.areEqual($controller.lastInsets, $insets) && !$controller.frozen) {
            $controller.lastInsets = $insets;

            String domContent = $insets.toCss();
            // The script reuses the style element with id kj-native-insets or creates it in head,
            // so repeated calls replace its text instead of adding elements. The CSS sits inside
            // single quotes, so toCss must not return a single quote or line break.
            domContent = "(function(){var s=document.getElementById('kj-native-insets');" +
                    "if(!s&&document.head){s=document.createElement('style');s.id='kj-native-insets';document.head.appendChild(s)}" +
                    "if(s)s.textContent='" + domContent + "'})()";

            $controller.homeWebView().evaluateJavascript(domContent, null);
        }

        $controller.updateOverlay();
        return Unit.INSTANCE;
    }
}
