// Stand-in for kotlin.collections.EmptyList under a renamed name; hands on to the real one.
package collections;

import java.util.List;

public final class EmptyListHolder {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
