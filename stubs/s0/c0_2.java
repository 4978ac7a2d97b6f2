// Stand-in for the Compose runtime's MutableState under another name.
package s0;

public interface c0_2 extends androidx.compose.runtime.MutableState {
}
