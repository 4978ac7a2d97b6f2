/*
 * Orders download entries newest first by comparing their timestamps with the arguments swapped.
 */
package app.browser;

import java.util.Comparator;

import compat.Closeables;

public final class DownloadTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Closeables.compareLongs(((DownloadEntry) obj2).timestamp, ((DownloadEntry) obj).timestamp);
    }
}
