// Stand-in for the Compose runtime's MutableState under another name.
package app.state;

public interface MutableState2 extends androidx.compose.runtime.MutableState {
}
