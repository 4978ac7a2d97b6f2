/*
 * Immutable set of filters for looking up tabs: nullable active, current-window, window id, title
 * and status filters plus a required list of URLs. Boxed types let each filter be null. equals and
 * hashCode treat null as a value of its own, so two queries that leave the same filters null can
 * still match.
 */
package app.extension2;

import runtime.Intrinsics;

import java.util.List;

public final class TabQuery {
    public final Boolean active;
    public final Boolean currentWindow;
    public final Integer windowId;
    /**
     * Required but may be empty. It is stored as passed in, not copied, so later changes to the
     * caller's list show through this query and its hash.
     */
    public final List<String> urls;
    public final String title;
    public final String status;

    public TabQuery(Boolean active, Boolean currentWindow, Integer windowId, List<String> urls, String title,
            String status) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        this.active = active;
        this.currentWindow = currentWindow;
        this.windowId = windowId;
        this.urls = urls;
        this.title = title;
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabQuery)) {
            return false;
        }
        TabQuery other = (TabQuery) o;
        if (!Intrinsics.areEqual(active, other.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentWindow, other.currentWindow)) {
            return false;
        }
        if (!Intrinsics.areEqual(windowId, other.windowId)) {
            return false;
        }
        // List equality is order-sensitive, so the same URLs in a different order make the queries
        // differ.
        if (!Intrinsics.areEqual(urls, other.urls)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null. For example, a query with every nullable field
        // null and an empty urls list hashes to 961: the empty list contributes 1, which is then
        // multiplied by 31 twice.
        int result = (active == null ? 0 : active.hashCode()) * 31;
        result = (result + (currentWindow == null ? 0 : currentWindow.hashCode())) * 31;
        result = (result + (windowId == null ? 0 : windowId.hashCode())) * 31;
        result = (urls.hashCode() + result) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        return result + (status != null ? status.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TabQuery(active=" + active + ", currentWindow=" + currentWindow + ", windowId=" + windowId
                + ", urls=" + urls + ", title=" + title + ", status=" + status + ")";
    }
}
