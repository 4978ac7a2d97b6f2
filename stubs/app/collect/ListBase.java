// Stand-in for kotlin.collections.AbstractList under a renamed name; a subclass of the real one.
package app.collect;

public abstract class ListBase extends kotlin.collections.AbstractList {
}
