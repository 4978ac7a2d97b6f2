// Stand-in for kotlin.coroutines.CoroutineContext.Element under a renamed name; a subtype of the real one.
package context;

public interface ContextElement extends TaskContext, kotlin.coroutines.CoroutineContext.Element {
}
