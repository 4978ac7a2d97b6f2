// Stand-in for the Compose runtime's MutableState under a renamed name.
package runtime;

public interface StateHolder extends androidx.compose.runtime.MutableState {
}
