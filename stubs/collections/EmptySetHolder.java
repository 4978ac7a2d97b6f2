// Stand-in for kotlin.collections.EmptySet under a renamed name; hands on to the real one.
package collections;

import java.util.Set;

public final class EmptySetHolder {
    public static final Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;
}
