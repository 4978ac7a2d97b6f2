// Stand-in for the Compose runtime's SnapshotStateList iterator under a renamed name.
package app.snapshots;

import java.util.ListIterator;

public interface StateListIterator extends ListIterator {
}
