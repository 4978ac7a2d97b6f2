/*
 * Immutable record pairing an id with a lastUsed long, equal when both match; SortComparator with
 * kind 0 orders these by lastUsed.
 */
package app.history;

import common.FileNameBuilder;

public final class TabUsage {

    public final String id;

    public final long lastUsed;

    public TabUsage(String id, long lastUsed) {
        this.id = id;
        this.lastUsed = lastUsed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TabUsage) {
            TabUsage tabUsage = (TabUsage) other;
            if (this.id.equals(tabUsage.id) && this.lastUsed == tabUsage.lastUsed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) and home=false in toString are fixed; no home value is stored
        // and equals never considers one.
        return Boolean.hashCode(false) + FileNameBuilder.combineLongHash(this.id.hashCode() * 31, 31, this.lastUsed);
    }

    @Override
    public final String toString() {
        return "TabUsage(id=" + this.id + ", lastUsed=" + this.lastUsed + ", home=false)";
    }
}
