// Stand-in for the Compose runtime's MutableLongState under the minified name (g = getLongValue).
package s0;

public interface a0 extends androidx.compose.runtime.MutableLongState {
    long g();
}
