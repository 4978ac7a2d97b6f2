// Stand-in for the Compose runtime's MutableState; all other state names extend it.
package androidx.compose.runtime;

public interface MutableState extends runtime.State, s0.K0_2 {
    void setValue(Object value);
}
