/*
 * Saves a list of visits as one JSON array string under the "pendingVisits" preference and
 * rebuilds Visit objects from it. Each invoke replaces the whole saved list, so the last call
 * wins. load reads back the "u", "ti" and "at" keys of each item.
 */
package app.history;

import android.content.SharedPreferences;

import app.browser.TabManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the visits not yet sent to the home page and keeps them in preferences, so that load
 * can hand them to the next VisitRecorder as its initial visits.
 */
public final class VisitListener implements W2.c_2 {
    public final SharedPreferences prefs;

    public VisitListener(TabManager tabManager) {
        this.prefs = tabManager.prefs.prefs;
    }

    @Override
    public final Object invoke(Object visits) {
        JSONArray array = new JSONArray();
        for (Object visit : (List) visits) {
            array.put(((Visit) visit).toJson());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        this.prefs.edit().putString("pendingVisits", array.toString()).apply();
        return Unit.INSTANCE;
    }

    /** The saved visits, or none when the saved list can't be read. */
    public final List<Visit> load() {
        ArrayList<Visit> visits = new ArrayList<>();
        try {
            // A missing preference reads as "[]", which gives an empty list.
            JSONArray array = new JSONArray(this.prefs.getString("pendingVisits", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // Every restored visit gets false as its last argument, whatever it held when
                // saved.
                visits.add(new Visit(item.getString("u"), item.getString("ti"), item.getLong("at"), false));
            }
        } catch (JSONException e) {
            // One unreadable item discards the items already read, so load never returns part of a
            // list.
            visits.clear();
        }
        return visits;
    }
}
