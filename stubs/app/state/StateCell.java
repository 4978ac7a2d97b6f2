// Stand-in for the Compose runtime's MutableState under another name.
package app.state;

public interface StateCell extends androidx.compose.runtime.MutableState {
}
