/*
 * Immutable history entry that pairs an int offset with a title and a URL, compared and hashed by
 * all three fields.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;

// 1件分の履歴（オフセット・タイトル・URL）
public final class BackEntry {

    public final int offset;

    public final String title;

    public final String url;


    /**
     * Neither string is checked here, but hashCode calls title.hashCode() and url.hashCode(), so
     * hashing an entry with a null title or URL throws NullPointerException. equals tolerates
     * nulls through areEqual.
     */
    public BackEntry(int offset, String title, String url) {
        this.offset = offset;
        this.title = title;
        this.url = url;
    }

    @Override
    public final int hashCode() {
        int result;
        result = Integer.hashCode(this.offset);
        result = (((result * 31) + this.title.hashCode()) * 31) + this.url.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackEntry) || this.offset != ((BackEntry) other).offset || !Intrinsics.areEqual(this.title, ((BackEntry) other).title) || !Intrinsics.areEqual(this.url, ((BackEntry) other).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "BackEntry(offset=" + this.offset + ", title=" + this.title + ", url=" + this.url + ")";
    }

}
