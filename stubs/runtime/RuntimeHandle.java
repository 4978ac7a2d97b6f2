// Stand-in for the Compose runtime's DisposableEffectScope under a renamed name.
package runtime;

public class RuntimeHandle {
}
