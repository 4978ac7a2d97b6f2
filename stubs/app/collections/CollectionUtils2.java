// Stand-in for kotlin collection helpers under the name app.collections.CollectionUtils2; shares collections.CollectionUtils2, which hands on to the real ones.
package app.collections;

public final class CollectionUtils2 extends collections.CollectionUtils2 {
}
