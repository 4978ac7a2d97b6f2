/*
 * Caches one JSONObject per id in memory, read lazily from "<id>.json" in directory, and writes it
 * back only when persist is called. Callers change the returned objects in place. Those changes
 * live only in the map until persist, and restore throws them away. All public methods lock on the
 * holder, and getObject goes through jsonFor, so both share one cached object per id.
 */
package app.storage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-extension JSON state kept in memory and saved as "&lt;id&gt;.json" under directory. The
 * extension state (scripts, alarms, enabled rulesets) and the rule data each use one.
 */
public final class CacheDirHolder {
    /**
     * Keyed by id. Entries are added by jsonFor and replaced by restore, never removed.
     */
    public final LinkedHashMap<String, JSONObject> entries = new LinkedHashMap<>();
    public final File directory;

    public CacheDirHolder(File directory) {
        this.directory = directory;
        // The result of mkdirs is ignored here; persist calls it again before every write.
        directory.mkdirs();
    }

    /** The state of one extension, read from its file on first use; changes are kept by persist. */
    public synchronized JSONObject jsonFor(String id) {
        JSONObject state = entries.get(id);
        if (state == null) {
            state = read(id);
            // A file that could not be read is cached as an empty object, and a later persist
            // writes that empty object over the file.
            entries.put(id, state);
        }
        return state;
    }

    /** The object under key in the extension's state, created when absent. */
    public synchronized JSONObject getObject(String id, String key) {
        JSONObject state = jsonFor(id);
        // optJSONObject gives null both when the key is absent and when it holds a non-object, so
        // a string under key is replaced by a new empty object.
        JSONObject value = state.optJSONObject(key);
        if (value == null) {
            value = new JSONObject();
            try {
                state.put(key, value);
            } catch (JSONException e) {
                // put only fails on invalid input such as a null key, and that surfaces as an
                // unchecked exception.
                throw new IllegalArgumentException(e);
            }
        }
        return value;
    }

    /** Reads the extension's state from disk again, dropping what memory held. */
    public synchronized void restore(String id) {
        entries.put(id, read(id));
    }

    /** Writes the state to a temp file and moves it over the old one, so a reader never sees half. */
    public synchronized void persist(String id) {
        File target = new File(directory, id + ".json");
        // The temp name is per id, so different ids never share a temp file. The lock keeps two
        // writes of one id apart.
        File tmp = new File(directory, id + ".tmp");
        try {
            directory.mkdirs();
            Files.write(tmp.toPath(), jsonFor(id).toString().getBytes(StandardCharsets.UTF_8));
            // If the file system cannot move atomically, the move throws an IOException, which is
            // rethrown unchecked; in that case the old file stays in place.
            Files.move(tmp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private JSONObject read(String id) {
        File file = new File(directory, id + ".json");
        try {
            // A missing file gives a fresh empty object rather than an error.
            return file.isFile() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
        } catch (IOException | JSONException e) {
            // A damaged state file starts the extension with empty state.
            return new JSONObject();
        }
    }
}
