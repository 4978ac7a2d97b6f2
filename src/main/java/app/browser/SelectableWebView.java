/*
 * Extends WebView so that both startActionMode overloads wrap the incoming callback in
 * ActionModeWrapper, and every selection menu from this view passes through it. ActionModeWrapper
 * reads settings before adding its menu entry, and SelectionCallback hands the selected text to
 * jsBridge.
 */
package app.browser;

import android.view.ActionMode;
import android.view.ContextThemeWrapper;
import android.webkit.WebView;

import jvm.Intrinsics;

public final class SelectableWebView extends WebView {
    public final ViewPostAction settings;
    public final UiCallback jsBridge;

    public SelectableWebView(ContextThemeWrapper themed, ViewPostAction settings, UiCallback jsBridge) {
        super(themed);
        this.settings = settings;
        this.jsBridge = jsBridge;
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return super.startActionMode(new ActionModeWrapper(callback, this));
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback, int i1) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The int overload passes the mode type through unchanged.
        return super.startActionMode(new ActionModeWrapper(callback, this), i1);
    }
}
