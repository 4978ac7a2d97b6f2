// Stand-in for the Compose runtime's MutableIntState under a renamed name.
package runtime;

public interface ComposeState extends runtime.MutableIntState {
}
