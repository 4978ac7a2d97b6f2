// Stand-in for kotlin.coroutines.CoroutineContext under a renamed name; a subtype of the real one.
package context;

public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}
