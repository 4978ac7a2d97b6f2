// Stand-in for the Compose runtime's MutableFloatState under another name.
package runtime;

public interface ScrollState extends s0.Y_2 {
}
