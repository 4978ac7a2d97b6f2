/*
 * Gives each string tab id a stable integer id on its first request, under the instance lock.
 */
package registry;

import java.util.LinkedHashMap;

/** The chrome.tabs ids of the browser's tabs: each native tab id gets a number, counting up from 1. */
public final class TabIdRegistry {
    public final LinkedHashMap<String, Integer> ids = new LinkedHashMap<>();
    private int nextId = 1;

    /**
     * Example: "a" gets 1, then "b" gets 2, and "a" again returns 1. nextId only ever grows, so a
     * number is never handed out twice.
     */
    public final synchronized int idOf(String nativeId) {
        Integer id = this.ids.get(nativeId);
        if (id == null) {
            id = this.nextId++;
            this.ids.put(nativeId, id);
        }
        return id;
    }
}
