// Stand-in for the Compose runtime's SnapshotStateList iterator under a renamed name.
package immutable;

import java.util.ListIterator;

public interface ListIteratorImpl extends ListIterator {
}
