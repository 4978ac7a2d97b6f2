// Stand-in for the Compose runtime's MutableState under a renamed name; a subtype of s0.MutableState, s0.V_2 and runtime.StateHolder.
package runtime;

public interface MutableState extends s0.MutableState, s0.V_2, StateHolder {
}
