// Stand-in for the Compose runtime's Snapshot under a renamed name; this runtime has no snapshots, so none is ever current.
package snapshot;

public final class SnapshotFrame {
    public functions.Callback1 readObserver() {
        return null;
    }
}
