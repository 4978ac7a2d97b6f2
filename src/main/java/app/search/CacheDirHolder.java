/*
 * Builds its own CommandHandler but shares the tab manager's bridge and scheduler. applyResults
 * merges three result lists into a single state update.
 */
package app.search;

import app.browser.CommandHandler;
import app.browser.StateSetterAction;
import app.browser.TabManager;
import app.history.Suggestion;
import app.history.WebBridge;
import app.scheduling.Scheduler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * The search controller: the database lookup, the home-page bridge and the scheduler that the
 * suggestion search runs through, and the merge of its three answers.
 */
public final class CacheDirHolder {
    public final CommandHandler commandHandler;
    public final WebBridge webBridge;
    public final Scheduler scheduler;

    public CacheDirHolder(TabManager tabManager) {
        this.commandHandler = new CommandHandler(tabManager);
        this.webBridge = tabManager.webBridge;
        this.scheduler = tabManager.scheduler;
    }

    /**
     * While the search is active, pushes bookmarks, then database suggestions, then synced
     * history into the state, each URL once (its first entry wins).
     */
    public static void applyResults(Ref.BooleanRef active, StateSetterAction state, Ref.ObjectRef bookmarks,
            Ref.ObjectRef suggestions, Ref.ObjectRef history) {
        // When active is false the search has ended, so late answers are dropped rather than
        // overwriting the state.
        if (!active.element) {
            return;
        }
        ArrayList merged = new ArrayList();
        // URLs are compared as exact strings, so two that differ only in case or a trailing slash
        // are both kept.
        HashSet<String> urls = new HashSet<>();
        // The order of this array sets priority. For example, a URL in both bookmarks and history
        // is kept once, as its bookmark entry, at the bookmark's position.
        for (Ref.ObjectRef slot : new Ref.ObjectRef[]{bookmarks, suggestions, history}) {
            // Each slot must already hold a List of Suggestion; a null slot throws here before the
            // state is set.
            for (Object item : (List) slot.element) {
                if (urls.add(((Suggestion) item).url)) {
                    merged.add(item);
                }
            }
        }
        state.invoke(merged);
    }
}
