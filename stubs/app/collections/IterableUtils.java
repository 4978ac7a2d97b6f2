// Stand-in for kotlin collection helpers under the name app.collections.IterableUtils; shares collections.IterableUtils, which hands on to the real ones.
package app.collections;

public final class IterableUtils extends collections.IterableUtils {
}
