// Stand-in for kotlin.coroutines.CoroutineContext.Key under a renamed name; a subtype of the real one.
package context;

public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key {
}
