// Stand-in for the Compose runtime's MutableFloatState under another name.
package runtime;

public interface MutableFloatState extends androidx.compose.runtime.MutableFloatState {
}
