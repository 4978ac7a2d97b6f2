// Stand-in for the Compose runtime's MutableState under another name.
package runtime;

public interface StateSlot extends androidx.compose.runtime.MutableState {
}
