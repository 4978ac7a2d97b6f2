/*
 * Runs an action when a boolean source changes or a refresh is forced, and remembers the last
 * value it acted on.
 */
package app.history;

import app.browser.BrowserActionLambda2;
import app.browser.PermissionAction;
import app.browser.UiCallback;
import app.browser.focus.FocusActionTask;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

public final class ChangeWatcher {
    public boolean enabled;

    public boolean changed;
    /**
     * 上一次的状态，用于比较
     */
    public Boolean lastValue;
    public final Function source;
    public final Function0 action;
    public Object extra;

    public ChangeWatcher(FocusActionTask activePredicate, PermissionAction targetAction) {
        this.source = activePredicate;
        this.action = targetAction;
    }

    public ChangeWatcher(UiCallback bridge, BrowserActionLambda2 listener, BrowserActionLambda2 onUpdate) {
        this.source = bridge;
        this.action = listener;
        this.extra = onUpdate;
    }

    /**
     * 刷新
     */
    public void refresh(boolean forceRefresh) {
        // A forced refresh is remembered even while disabled, so the next enabled refresh runs the
        // action.
        this.changed = this.changed || forceRefresh;
        if (enabled) {
            Boolean newState = (Boolean) ((FocusActionTask) source).invoke();
            // While lastValue is still null, the first enabled refresh always runs the action
            // because equals(null) is false; after that it runs only on a change or a pending
            // force.
            if (this.changed || !newState.equals(lastValue)) {
                ((PermissionAction) action).invoke();
                lastValue = newState;
                this.changed = false;
                return;
            }
        }
    }
}
