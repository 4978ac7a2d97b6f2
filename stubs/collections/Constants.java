// Stand-in for kotlin.collections.EmptySet under a renamed name; hands on to the real one.
package collections;

import java.util.Set;

public final class Constants {
    public static final Set EMPTY_SET = kotlin.collections.EmptySet.INSTANCE;
}
