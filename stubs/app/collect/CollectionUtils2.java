// Stand-in for kotlin collection helpers under the name app.collect.CollectionUtils2; shares collections.CollectionUtils2, which hands on to the real ones.
package app.collect;

public final class CollectionUtils2 extends collections.CollectionUtils2 {
}
