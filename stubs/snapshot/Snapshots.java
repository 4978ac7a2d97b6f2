// Stand-in for the Compose runtime's Snapshot companion helpers under a renamed name; there are no snapshots, so these do nothing.
package snapshot;

import kotlin.jvm.functions.Function1;

public final class Snapshots {
    public static SnapshotFrame current() {
        return null;
    }

    public static SnapshotFrame makeCurrent(SnapshotFrame snapshot) {
        return null;
    }

    public static void restore(SnapshotFrame snapshot, SnapshotFrame previous, Function1 readObserver) {
    }
}
