/*
 * Immutable record of a closed page: a non-null url and title plus a desktop flag, with value
 * equality over all three.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedPage {
    public final String url;
    public final String title;

    public final boolean desktop;

    public ClosedPage(String url, String title, boolean desktop) {
        // A null url or title fails here through Intrinsics, before any field is set.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.title = title;
        this.desktop = desktop;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClosedPage)) {
            return false;
        }
        ClosedPage closedPage = (ClosedPage) other;
        if (!Intrinsics.areEqual(this.url, closedPage.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, closedPage.title)) {
            return false;
        }
        return this.desktop == closedPage.desktop;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (url.hashCode()*31 + title.hashCode())*31 +
        // Boolean.hashCode(desktop), where desktop adds 1231 for true and 1237 for false.
        return Boolean.hashCode(this.desktop) + (this.url.hashCode() * 31 + this.title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ClosedPage(url=" + this.url + ", title=" + this.title + ", desktop=" + this.desktop + ")";
    }
}
