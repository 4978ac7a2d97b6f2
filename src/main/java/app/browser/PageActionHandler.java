/*
 * Handles four page actions behind one callback: applying a bookmark lookup result, reporting a
 * bookmark removal result, starting a delayed bookmark and history search from a DisposableEffect,
 * and submitting the address bar input from a keyboard action. Kinds 0, 1 and 2 pick the first
 * three, and any other kind takes the keyboard path. All of them work through the TabManager given
 * at construction, using its prefs, found and bookmarkId state, toasts and cache holder.
 */
package app.browser;

import java.util.ArrayList;

import org.json.JSONObject;

import collections.ReplaceMode;
import K2.Failure;
import core.ResultWrapper;
import kotlin.Unit;
import effects.DisposableResult;
import functions.Function0;
import functions.UnaryFunction;
import app.history.BookmarkHistorySearch;
import app.history.UrlUtils;
import kotlin.jvm.internal.Ref.BooleanRef;
import intrinsics.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import keyboard.KeyboardScope;
import W.v_2;
import runtime.DisposableScope;
import runtime.MutableState2;
import runtime.StateHolder;
import app.scheduling.Scheduler;
import app.search.CacheDirHolder;
import app.regex.StringOps;
import input.TextFieldValue;

// One class for several callbacks; kind selects which one runs.
public final class PageActionHandler implements W2.c_2 {
    /**
     * first and second mean different things per kind. Kind 0 holds the TabState and expected URL,
     * kind 1 the title and URL, kind 2 the query state and result state. Any other kind holds a
     * Function0 to run after submission and the input state.
     */
    public final int kind;
    public final TabManager owner;
    public final Object first;
    public final Object second;

    public PageActionHandler(TabManager manager, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = manager;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the kind 1 removal callback. The title goes into first and the URL into second,
     * matching how kind 1 reads them.
     */
    public PageActionHandler(TabManager manager, String url, String title) {
        this.kind = 1;
        this.owner = manager;
        this.second = url;
        this.first = title;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object tab = this.first;
        TabManager manager = this.owner;
        Object url = this.second;
        switch (this.kind) {
            case 0: {
                Object result = ((K2.Result) arg).value;
                // A Failure result is turned into null, so it fails the JSONObject check and the
                // lookup is dropped without any message.
                if (result instanceof Failure) {
                    result = null;
                }
                JSONObject json;
                if (result instanceof JSONObject) {
                    json = (JSONObject) result;
                } else {
                    json = null;
                }
                if (json != null) {
                    String activeId = manager.activeTabId();
                    TabState current = (TabState) tab;
                    // Only apply the lookup if the tab and its page are still the ones it was made for.
                    if (Intrinsics.areEqual(activeId, current.id)) {
                        String currentUrl = manager.currentTab().getUrl();
                        String expectedUrl = (String) url;
                        if (Intrinsics.areEqual(currentUrl, expectedUrl)) {
                            // optBoolean yields false when the key is missing, and optString
                            // yields an empty string, which the blank check turns into a null
                            // bookmark id. E.g. {"found":true,"id":" "} stores true and null.
                            Boolean found = json.optBoolean("found");
                            MutableState2 foundState = manager.found;
                            foundState.setValue(found);
                            String id = json.optString("id");
                            String itemId = !StringOps.isBlank(id) ? id : null;
                            manager.bookmarkId.setValue(itemId);
                            String title = current.getTitle();
                            boolean booleanValue = ((Boolean) foundState.getValue()).booleanValue();
                            // The flag is read back from foundState right after being set, so the
                            // stored bookmark matches the state just published.
                            manager.prefs.updateBookmark(expectedUrl, title, booleanValue);
                        }
                    }
                }
                return unit;
            }
            case 1: {
                Object result = ((K2.Result) arg).value;
                // Any non-Failure result counts as success. The bookmark is stored as not found,
                // the found flag and id are cleared, a toast is shown and the pending file is
                // reset.
                if (!(result instanceof Failure)) {
                    BrowserDbHelper db = manager.prefs;
                    String title = (String) tab;
                    db.updateBookmark((String) url, title, false);
                    Boolean cleared = Boolean.FALSE;
                    manager.found.setValue(cleared);
                    manager.bookmarkId.setValue(null);
                    manager.showToast("\u5df2\u79fb\u9664\u6536\u85cf");
                    manager.setPendingFile(null);
                } else {
                    Throwable error = ResultWrapper.exceptionOrNull(result);
                    String message;
                    // A failure with no exception, or an exception with no message, falls back to
                    // the fixed toast text.
                    if (error == null || (message = error.getMessage()) == null) {
                        message = "\u79fb\u9664\u5931\u8d25";
                    }
                    manager.showToast(message);
                }
                return unit;
            }
            case 2: {
                Intrinsics.e((DisposableScope) arg, "$this$DisposableEffect");
                // The query text is read once at effect start, so later edits do not reach this
                // search. The shown results are then cleared with the shared empty list before the
                // search is scheduled with a delay value of 120.
                String query = ((TextFieldValue) ((StateHolder) tab).getValue()).annotatedString.text;
                StateSetterAction resultSetter = new StateSetterAction((StateHolder) url, 4);
                CacheDirHolder holder = manager.cacheHolder;
                holder.getClass();
                Intrinsics.e(query, "query");
                BooleanRef active = new BooleanRef();
                active.element = true;
                ObjectRef bookmarkResults = new ObjectRef();
                java.util.List empty = ReplaceMode.EMPTY;
                bookmarkResults.element = empty;
                ObjectRef historyResults = new ObjectRef();
                historyResults.element = empty;
                ObjectRef mergedResults = new ObjectRef();
                mergedResults.element = empty;
                ArrayList list = new ArrayList();
                resultSetter.invoke(empty);
                Long delay = 120L;
                // The search and the returned ImeCommand share one active flag and one ArrayList.
                // The command also holds the cancel function from the scheduler, so the disposal
                // side has the same flag, list and cancel function as the pending search.
                BookmarkHistorySearch search = new BookmarkHistorySearch(active, holder, query, list, bookmarkResults, resultSetter, historyResults, mergedResults);
                kotlin.jvm.functions.Function0 cancel = (kotlin.jvm.functions.Function0) ((Scheduler) holder.scheduler).schedule(delay, search);
                ImeCommand command = new ImeCommand(active, cancel, list, 6);
                return new DisposableResult(10, command);
            }
            default: {
                Intrinsics.e((KeyboardScope) arg, "$this$KeyboardActions");
                v_2 host = BrowserComposables.greenColor;
                String input = ((TextFieldValue) ((StateHolder) url).getValue()).annotatedString.text;
                Intrinsics.e(input, "value");
                // Blank input opens nothing, but the Function0 held in first still runs afterwards
                // in every case.
                if (!StringOps.isBlank(input)) {
                    // Input that is not a URL is stored as a search query and sent through the search template.
                    if (UrlUtils.guessUrl(input) == null) {
                        manager.prefs.saveSearch(input);
                    }
                    // A non-null result from guessUrl is opened directly. Otherwise buildSearchUrl
                    // combines the input with the manager's search template, and openInput gets
                    // false either way.
                    String template = manager.searchTemplate;
                    Intrinsics.e(template, "template");
                    String target = UrlUtils.guessUrl(input);
                    manager.openInput(target == null ? UrlUtils.buildSearchUrl(input, template) : target, false);
                }
                ((Function0) tab).invoke();
                return unit;
            }
        }
    }
}
