// Stand-in for the Compose runtime's DisposableEffectScope under a renamed name; a subclass of runtime.RuntimeHandle.
package runtime;

public class DisposableScope extends RuntimeHandle {
}
