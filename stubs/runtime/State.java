// Stand-in for the Compose runtime's State under a renamed name; a subtype of runtime.AnimatedState.
package runtime;

public interface State extends AnimatedState {
}
