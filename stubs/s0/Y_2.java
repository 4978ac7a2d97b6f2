// Stand-in for the Compose runtime's MutableFloatState under another name.
package s0;

public interface Y_2 extends androidx.compose.runtime.MutableFloatState {
}
