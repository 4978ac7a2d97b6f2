// Stand-in for the Compose runtime's MutableState under another name.
package s0;

public interface V_2 extends androidx.compose.runtime.MutableState {
}
