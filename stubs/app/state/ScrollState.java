// Stand-in for the Compose runtime's MutableFloatState under another name.
package app.state;

public interface ScrollState extends androidx.compose.runtime.MutableFloatState {
}
