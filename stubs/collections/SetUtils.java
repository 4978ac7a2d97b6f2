// Stand-in for kotlin.collections.SetsKt.setOf under the name collections.SetUtils; shares collections.CollectionUtils.
package collections;

public final class SetUtils extends CollectionUtils {
}
