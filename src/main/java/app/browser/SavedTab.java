/*
 * Immutable value record for a stored tab: id, url, title, desktop flag and last-use time. equals,
 * hashCode and toString use all five fields.
 */
package app.browser;

public final class SavedTab {
    public final String id;
    public final String url;
    public final String title;
    public final boolean desktop;
    public final long lastUsed;

    public SavedTab(String id, String url, String title, boolean desktop, long lastUsed) {
        // Each string is passed to X2.i_2.e together with its field name before it is assigned.
        X2.i_2.e(id, "id");
        X2.i_2.e(url, "url");
        X2.i_2.e(title, "title");
        this.id = id;
        this.url = url;
        this.title = title;
        this.desktop = desktop;
        this.lastUsed = lastUsed;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SavedTab)) {
            return false;
        }
        SavedTab other = (SavedTab) object;
        if (!X2.i_2.a(this.id, other.id)) {
            return false;
        }
        if (!X2.i_2.a(this.url, other.url)) {
            return false;
        }
        if (!X2.i_2.a(this.title, other.title)) {
            return false;
        }
        if (this.desktop != other.desktop) {
            return false;
        }
        // lastUsed is compared exactly, so one tab saved at two different times gives two unequal
        // records.
        return this.lastUsed == other.lastUsed;
    }

    public final int hashCode() {
        // Fields are combined in declaration order, each step multiplying by 31, and the lastUsed
        // hash is added last with no further multiply. Records that are equal under equals
        // therefore get the same hash.
        int stringHash = A.m_2.e(A.m_2.d(A.m_2.d(this.id.hashCode() * 31, 31, this.url), 31, this.title), 31, this.desktop);
        return Long.hashCode(this.lastUsed) + stringHash;
    }

    public final String toString() {
        String tabId = this.id;
        String tabUrl = this.url;
        String tabTitle = this.title;
        boolean isDesktop = this.desktop;
        long lastUsedAt = this.lastUsed;
        StringBuilder sb = new StringBuilder("SavedTab(id=");
        sb.append(tabId);
        sb.append(", url=");
        sb.append(tabUrl);
        sb.append(", title=");
        sb.append(tabTitle);
        sb.append(", desktop=");
        sb.append(isDesktop);
        sb.append(", lastUsed=");
        sb.append(lastUsedAt);
        sb.append(")");
        return sb.toString();
    }
}
