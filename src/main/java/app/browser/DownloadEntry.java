/*
 * Immutable record of one download: its id, name, transferred and total bytes, state code and
 * timestamp. Equality uses all six fields, and the hash and text form match it.
 */
package app.browser;

import text.FileNameBuilder;
import X2.Intrinsics;

public final class DownloadEntry {
    public final long downloadId;
    public final String name;
    public final long bytes;
    public final long total;
    /**
     * DownloadReceiver compares this with DownloadManager status codes, such as STATUS_SUCCESSFUL.
     */
    public final int state;
    public final long timestamp;

    public DownloadEntry(long downloadId, String name, long bytes, long total, int state, long timestamp) {
        this.downloadId = downloadId;
        this.name = name;
        this.bytes = bytes;
        this.total = total;
        this.state = state;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadEntry)) {
            return false;
        }
        DownloadEntry other = (DownloadEntry) o;
        if (downloadId != other.downloadId) {
            return false;
        }
        // Only name is compared null-safely; the other fields are primitives compared by value.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (bytes != other.bytes) {
            return false;
        }
        if (total != other.total) {
            return false;
        }
        if (state != other.state) {
            return false;
        }
        return timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from the id hash times 31 and passing 31
        // as the multiplier to each FileNameBuilder mix step.
        int hash = FileNameBuilder.mixLong(FileNameBuilder.mixLong(FileNameBuilder.mixString(Long.hashCode(downloadId) * 31, 31, this.name), 31, this.bytes), 31, total);
        int withState = FileNameBuilder.mixInt(state, hash, 31);
        // The timestamp hash is added last with no further multiply.
        return Long.hashCode(timestamp) + withState;
    }

    @Override
    public final String toString() {
        // The text form labels downloadId as id and timestamp as at.
        return "DownloadEntry(id=" + downloadId + ", name=" + name + ", bytes=" + bytes + ", total=" + total + ", state=" + state + ", at=" + timestamp
                + ")";
    }
}
