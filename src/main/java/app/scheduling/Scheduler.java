/*
 * schedule wraps the function in one Runnable, posts it with a delay on the tab manager's handler,
 * and returns a BrowserAction of kind 2 that holds that same Runnable.
 */
package app.scheduling;

import app.browser.TabManager;
import app.regex.BrowserAction;

import kotlin.jvm.functions.Function0;

/**
 * Runs a function after a delay on the browser's main-looper handler. schedule returns the action
 * that cancels it while it has not run yet.
 */
public final class Scheduler {
    public final TabManager tabManager;

    public Scheduler(TabManager tabManager) {
        this.tabManager = tabManager;
    }

    public final BrowserAction schedule(long delayMillis, Function0 function) {
        // The same Runnable instance goes to both postDelayed and the action, because a handler
        // removes callbacks by identity.
        Runnable task = function::invoke;
        this.tabManager.handler.postDelayed(task, delayMillis);
        return new BrowserAction(2, this.tabManager, task);
    }
}
