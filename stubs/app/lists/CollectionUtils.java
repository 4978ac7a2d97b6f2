// Stand-in for kotlin collection helpers under the name app.lists.CollectionUtils; shares collections.IterableUtils, which hands on to the real ones.
package app.lists;

public final class CollectionUtils extends collections.IterableUtils {
}
