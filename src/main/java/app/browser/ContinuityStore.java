/*
 * Keeps incoming items in memory, keyed by item id in insertion order, together with the sets of
 * ids marked read and acknowledged. The constructor loads all three from one JSON array stored
 * under the key incoming in the continuity SharedPreferences. save writes the whole state back in
 * the same shape. Changes to the public collections are stored only once save runs.
 */
package app.browser;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import app.history.IncomingItem;
import app.util2.AppUtils;
import common.ErrorWrapper;
import re.inc.kongjing.browser.MainActivity;

public final class ContinuityStore {
    public final SharedPreferences prefs;
    public final LinkedHashMap entries;
    public final LinkedHashSet readIds;
    public final LinkedHashSet ackIds;

    public ContinuityStore(MainActivity activity) {
        int index = 0;
        // Mode 0 is the private SharedPreferences mode.
        prefs = activity.getSharedPreferences("continuity", 0);
        entries = new LinkedHashMap<>();
        readIds = new LinkedHashSet<>();
        ackIds = new LinkedHashSet<>();
        try {
            // A missing key falls back to an empty array, so the first load finds no items.
            JSONArray array = new JSONArray(prefs.getString("incoming", "[]"));
            int length = array.length();
            for (; index < length; index++) {
                JSONObject saved = array.getJSONObject(index);
                String itemJson = saved.getJSONObject("item").toString();
                // Items the parser returns as null are skipped; a later item with an id already
                // seen replaces the earlier one in entries and keeps the earlier position.
                IncomingItem item = AppUtils.parseIncomingMessage(itemJson);
                if (item != null) {
                    String itemId = item.id;
                    entries.put(itemId, item);
                    // optBoolean yields false when the flag is absent, so old records without read
                    // or ack load as unread and unacknowledged.
                    if (saved.optBoolean("read")) {
                        readIds.add(itemId);
                    }
                    if (saved.optBoolean("ack")) {
                        ackIds.add(itemId);
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, such as malformed JSON, is reported and ends the load; items read
            // before the failure stay in place.
            ErrorWrapper.report(e);
        }
    }

    public final void save() {
        try {
            Collection values = entries.values();
            Iterable iterable = (Iterable) values;
            ArrayList list = new ArrayList<>(L2.r_2.c0(iterable, 10));
            for (IncomingItem item : (Iterable<IncomingItem>) iterable) {
                JSONObject saved = new JSONObject();
                JSONObject itemJson = new JSONObject();
                String itemId = item.id;
                // Each item is written back under the short keys id, from, u, ti, tx and at,
                // nested under item next to the read and ack flags, which is the shape the
                // constructor reads.
                JSONObject withSender = itemJson.put("id", itemId).put("from", item.from);
                Object url = item.u;
                // A null url or text becomes JSONObject.NULL, because org.json drops a key whose
                // put value is null.
                if (url == null) {
                    url = JSONObject.NULL;
                }
                JSONObject withTitle = withSender.put("u", url).put("ti", item.ti);
                Object text = item.tx;
                if (text == null) {
                    text = JSONObject.NULL;
                }
                JSONObject complete = withTitle.put("tx", text).put("at", item.at);
                list.add(saved.put("item", complete).put("read", readIds.contains(itemId)).put("ack", ackIds.contains(itemId)));
            }
            // commit writes synchronously, and its boolean result is ignored.
            prefs.edit().putString("incoming", new JSONArray(list).toString()).commit();
        } catch (Throwable thrown) {
            // Save failures are rethrown unchecked, while load failures are only reported.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // even when it is a checked exception.
        throw (T) thrown;
    }
}
