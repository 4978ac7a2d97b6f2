/*
 * Wraps the ActionMode.Callback that SelectableWebView receives and forwards every call to it,
 * apart from one added menu entry with id 78946624. A click on that entry reads the page's current
 * selection through evaluateJavascript. SelectionCallback then handles the result, so this class
 * never sees the selected text.
 */
package app.browser;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import jvm.Intrinsics;

public final class ActionModeWrapper implements ActionMode.Callback {
    public final ActionMode.Callback callback;
    public final SelectableWebView webView;

    public ActionModeWrapper(ActionMode.Callback callback, SelectableWebView webView) {
        this.callback = callback;
        this.webView = webView;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(item, "item");
        // Any item other than the added one goes to the wrapped callback unchanged.
        if (item.getItemId() != 78946624) {
            return this.callback.onActionItemClicked(mode, item);
        }
        SelectableWebView selectableWebView = this.webView;
        // The script result arrives asynchronously. Returning true at once marks the click as
        // handled, and SelectionCallback finishes the mode later.
        selectableWebView.evaluateJavascript("String(window.getSelection())", new SelectionCallback(this, selectableWebView, mode));
        return true;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The wrapped callback's answer is returned unchanged, and a false answer also keeps the
        // added entry out of the menu.
        boolean isVisible = this.callback.onCreateActionMode(mode, menu);
        // Adds the extension entry (id 78946624) once, when enabled.
        if (isVisible && ((Boolean) this.webView.settings.invoke()).booleanValue() && menu.findItem(78946624) == null) {
            // setShowAsAction(0) leaves the entry in the overflow menu rather than on the action
            // bar.
            menu.add(0, 78946624, 0, "扩展").setShowAsAction(0);
        }
        return isVisible;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.callback.onDestroyActionMode(mode);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        return this.callback.onPrepareActionMode(mode, menu);
    }
}
