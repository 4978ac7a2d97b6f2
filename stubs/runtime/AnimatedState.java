// Stand-in for the Compose runtime's State under a renamed name.
package runtime;

public interface AnimatedState {
    Object getValue();
}
