// Stand-in for kotlin collection helpers under the name app.collect.CollectionUtils; shares collections.CollectionUtils, which hands on to the real ones.
package app.collect;

public final class CollectionUtils extends collections.CollectionUtils {
}
