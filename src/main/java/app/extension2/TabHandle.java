/*
 * Minimal reference to a tab by its integer id. Two handles are equal exactly when their ids match
 * and the hash is the id's hash, so the id alone is the handle's identity.
 */
package app.extension2;

public final class TabHandle {
    public final int id;

    public TabHandle(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabHandle)) {
            return false;
        }
        TabHandle other = (TabHandle) o;
        return id == other.id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public final String toString() {
        return "TabHandle(id=" + id + ")";
    }
}
