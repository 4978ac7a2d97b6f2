// Stand-in for kotlin.Lazy under a renamed name; a subtype of the real one.
package core;

public interface LazyValue extends kotlin.Lazy {
}
