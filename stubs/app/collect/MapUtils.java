// Stand-in for kotlin collection helpers under the name app.collect.MapUtils; shares collections.MapUtils, which hands on to the real ones.
package app.collect;

public final class MapUtils extends collections.MapUtils {
}
