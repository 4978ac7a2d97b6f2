// Stand-in for kotlin collection helpers under the name app.collect.IterableUtils; shares collections.IterableUtils, which hands on to the real ones.
package app.collect;

public final class IterableUtils extends collections.IterableUtils {
}
