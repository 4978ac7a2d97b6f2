// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList under a renamed name: the items pinned now.
package lazylayout;

import java.util.ArrayList;

public final class StateHolder extends ArrayList<PinnableItem> {
}
