/*
 * Immutable suggestion entry of url, title, bookmark flag and optional device name, with value
 * equality on all four fields. The int-mask constructor and the static copy both read bits of a
 * mask to decide which values are replaced by a fixed value or carried over from an existing
 * entry.
 */
package app.history;

import common.FileNameBuilder;
import runtime.Intrinsics;

public final class Suggestion {

    public final String url;

    public final String title;

    public final boolean bookmark;

    public final String deviceName;

    public Suggestion(String url, String title, String deviceName, int mask) {
        // Bit 8 sets the device name to null and bit 4 makes bookmark false; mask 0 keeps the name
        // with bookmark true, while mask 12 gives null and false.
        this(url, title, (mask & 8) != 0 ? null : deviceName, (mask & 4) == 0);
    }

    public static Suggestion copy(Suggestion suggestion, String url, boolean bookmark, int mask) {
        // Bit 1 keeps the original url instead of the argument, bit 4 keeps the original bookmark,
        // and bit 8 keeps the original device name; without bit 8 the copy gets null. The title
        // always comes from the original.
        if ((mask & 1) != 0) {
            url = suggestion.url;
        }
        String title = suggestion.title;
        if ((mask & 4) != 0) {
            bookmark = suggestion.bookmark;
        }
        String deviceName = (mask & 8) != 0 ? suggestion.deviceName : null;
        suggestion.getClass();
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        return new Suggestion(url, title, deviceName, bookmark);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Suggestion)) {
            return false;
        }
        Suggestion suggestion = (Suggestion) other;
        return Intrinsics.areEqual(this.url, suggestion.url) && Intrinsics.areEqual(this.title, suggestion.title) && this.bookmark == suggestion.bookmark && Intrinsics.areEqual(this.deviceName, suggestion.deviceName);
    }

    @Override
    public final int hashCode() {
        int hash = FileNameBuilder.combineBooleanHash(FileNameBuilder.combineHash(this.url.hashCode() * 31, 31, this.title), 31, this.bookmark);
        String str = this.deviceName;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Suggestion(url=");
        sb.append(this.url);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", bookmark=");
        sb.append(this.bookmark);
        sb.append(", deviceName=");
        return FileNameBuilder.appendLast(sb, this.deviceName, ")");
    }

    public Suggestion(String url, String title, String deviceName, boolean bookmark) {
        this.url = url;
        this.title = title;
        this.bookmark = bookmark;
        this.deviceName = deviceName;
    }
}
