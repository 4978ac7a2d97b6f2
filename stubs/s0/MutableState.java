// Stand-in for the Compose runtime's MutableState under another name.
package s0;

public interface MutableState extends androidx.compose.runtime.MutableState {
}
