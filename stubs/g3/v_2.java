// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name; a subtype of g3.CoroutineScope.
package g3;

public interface v_2 extends CoroutineScope {
}
