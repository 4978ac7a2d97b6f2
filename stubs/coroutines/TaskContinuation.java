// Stand-in for kotlin.coroutines.Continuation under a renamed name; a subtype of the real one.
package coroutines;

public interface TaskContinuation extends kotlin.coroutines.Continuation {
}
