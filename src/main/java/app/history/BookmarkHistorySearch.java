/*
 * Runs one query against three sources: the command handler, then bookmark and history searches
 * over the web bridge, each answered by its own ResultHandler. All three handlers share the active
 * flag, the state setter and the three result refs. Whichever answers first writes its own ref and
 * calls CacheDirHolder.applyResults with all three. The cancel handles of the two bridge calls go
 * into the shared calls list.
 */
package app.history;

import app.browser.CommandHandler;
import app.browser.StateSetterAction;
import app.search.CacheDirHolder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class BookmarkHistorySearch implements Function0 {
    public final Ref.BooleanRef active;
    public final CacheDirHolder holder;
    public final String query;
    public final ArrayList calls;
    public final Ref.ObjectRef suggestions;
    public final StateSetterAction state;
    public final Ref.ObjectRef bookmarks;
    public final Ref.ObjectRef history;

    public BookmarkHistorySearch(Ref.BooleanRef active, CacheDirHolder holder, String query, ArrayList calls,
            Ref.ObjectRef suggestions, StateSetterAction state, Ref.ObjectRef bookmarks, Ref.ObjectRef history) {
        this.active = active;
        this.holder = holder;
        this.query = query;
        this.calls = calls;
        this.suggestions = suggestions;
        this.state = state;
        this.bookmarks = bookmarks;
        this.history = history;
    }

    @Override
    public final Object invoke() {
        // JSONObject.put declares the checked JSONException, so the try passes any throwable on
        // unchanged through rethrow.
        try {
            // Nothing starts when the shared flag is already false; the handlers check the same
            // flag again when their results arrive.
            if (active.element) {
                ((CommandHandler) holder.commandHandler).invoke(query, new ResultHandler(active, suggestions, state, bookmarks, history, 0));
                String str = query;
                // Both bridge searches send the same query with a limit of 6, e.g.
                // {"query":"news","limit":6}.
                JSONObject jsonPut = new JSONObject().put("query", str).put("limit", 6);
                Intrinsics.checkNotNullExpressionValue(jsonPut, "put(...)");
                ResultHandler bookmarkHandler = new ResultHandler(active, bookmarks, state, suggestions, history, 1);
                WebBridge webBridge = (WebBridge) holder.webBridge;
                ArrayList arrayList = calls;
                // call returns a handle that removes the pending call and stops its timeout, so
                // whoever holds calls can abort the search.
                arrayList.add(webBridge.call("searchBookmarks", jsonPut, bookmarkHandler));
                JSONObject jsonPut2 = new JSONObject().put("query", str).put("limit", 6);
                Intrinsics.checkNotNullExpressionValue(jsonPut2, "put(...)");
                arrayList.add(webBridge.call("searchHistory", jsonPut2, new ResultHandler(active, history, state, bookmarks, suggestions, 2)));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
