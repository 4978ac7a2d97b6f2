// Stand-in for kotlin.collections.MapsKt.emptyMap under a renamed name; hands on to the real one.
package app.collect;

import java.util.Map;

public final class ImeCommand {
    public static final Map NO_HEADERS = kotlin.collections.MapsKt.emptyMap();
}
