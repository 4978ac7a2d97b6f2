// Stand-in for kotlinx.coroutines.CoroutineScope under the name g3.CoroutineScope; a subtype of the real one.
package g3;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
