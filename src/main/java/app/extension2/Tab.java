/*
 * Immutable snapshot of a browser tab as exposed to extensions: id, URL, title, active flag, load
 * status, favicon URL and position index. equals compares all seven stored fields. hashCode and
 * toString also fold in a fixed window id and incognito flag that are not stored.
 */
package app.extension2;

import common.FileNameBuilder;

import runtime.Intrinsics;

public final class Tab {
    public final int id;
    public final String url;
    public final String title;
    public final boolean active;
    public final String status;
    public final String favIconUrl;
    public final int index;

    /**
     * url and title must be non-null; status and favIconUrl are not checked here.
     */
    public Tab(int id, String url, String title, boolean active, String status, String favIconUrl, int index) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.url = url;
        this.title = title;
        this.active = active;
        this.status = status;
        this.favIconUrl = favIconUrl;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Tab) {
            Tab other = (Tab) o;
            // Fields are compared in declaration order and the check stops at the first mismatch.
            // favIconUrl may be null on either side.
            if (id == other.id && Intrinsics.areEqual(url, other.url) && title.equals(other.title)
                    && active == other.active && status.equals(other.status)
                    && Intrinsics.areEqual(favIconUrl, other.favIconUrl) && index == other.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in declaration order, multiplying by 31 between fields; a null
        // favIconUrl counts as 0.
        int result = FileNameBuilder.addStringHash(FileNameBuilder.addBooleanHash(FileNameBuilder.addStringHash(
                FileNameBuilder.addStringHash(Integer.hashCode(id) * 31, 31, url), 31, title), 31, active), 31, status);
        result = (result + (favIconUrl == null ? 0 : favIconUrl.hashCode())) * 31;
        // The window id is always 1 and the tab is never incognito.
        result = FileNameBuilder.addIntHash(1, FileNameBuilder.addIntHash(index, result, 31), 31);
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        // Reports windowId=1 and incognito=false for every tab, since neither is stored.
        return "ExtensionTab(id=" + id + ", url=" + url + ", title=" + title + ", active=" + active + ", status="
                + status + ", favIconUrl=" + favIconUrl + ", index=" + index + ", windowId=1, incognito=false)";
    }
}
