package app.browser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.regex.StringOps;

/**
 * The bookmark sheet's Save: sends the current page with the edited title to the chosen folder
 * (the first one when none was chosen) through the home page's addBookmark. busy holds while the
 * call runs; on success the page counts as bookmarked and done is set, on failure a toast tells
 * why.
 */
public final class BookmarkSaveLambda implements W2.a_2 {
    public final int kind;
    public final TabManager browser;
    public final runtime.State busy;
    public final runtime.MutableState title;
    public final runtime.MutableState folder;
    public final runtime.State done;

    public BookmarkSaveLambda(TabManager browser, runtime.State busy, runtime.MutableState title,
            runtime.MutableState folder, runtime.State done, int kind) {
        this.kind = kind;
        this.browser = browser;
        this.busy = busy;
        this.title = title;
        this.folder = folder;
        this.done = done;
    }

    @Override
    public final Object a() {
        TabManager browser = this.browser;
        String groupId = (String) this.folder.getValue();
        List groups = (List) browser.bookmarkGroups.getValue();
        if (groupId == null && !groups.isEmpty()) {
            groupId = (String) ((K2.Pair) groups.get(0)).first;
        }
        if (groupId == null) {
            return K2.o_2.a;
        }
        String url = browser.currentTab().getUrl();
        String name = (String) this.title.getValue();
        JSONObject args;
        try {
            args = new JSONObject().put("url", url).put("title", name).put("groupId", groupId)
                    .put("iconDataUrl", browser.prefs.loadFaviconDataUrl(url));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ((runtime.MutableState) this.busy).setValue(Boolean.TRUE);
        browser.webBridge.call("addBookmark", args, reply -> {
            ((runtime.MutableState) this.busy).setValue(Boolean.FALSE);
            Object value = ((K2.Result) reply).value;
            Throwable failure = K2.Result.a(value);
            if (failure == null) {
                String id = value instanceof JSONObject ? ((JSONObject) value).optString("id") : "";
                browser.found.setValue(Boolean.TRUE);
                browser.bookmarkId.setValue(StringOps.isBlank(id) ? null : id);
                browser.prefs.updateBookmark(url, name, true);
                ((runtime.MutableState) this.done).setValue(Boolean.TRUE);
            } else {
                browser.showToast(failure.getMessage() != null ? failure.getMessage() : "收藏失败");
            }
            return K2.o_2.a;
        });
        return K2.o_2.a;
    }
}
