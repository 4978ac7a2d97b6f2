// Stand-in for the Compose runtime's SnapshotStateList under a renamed name.
package app.snapshots;

import java.util.List;

public interface StateList extends List<Object> {
}
