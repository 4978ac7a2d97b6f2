// Stand-in for the Compose runtime's MutableIntState under a renamed name.
package runtime;

public interface MutableIntState extends runtime.MutableStateList, androidx.compose.runtime.MutableState {
}
