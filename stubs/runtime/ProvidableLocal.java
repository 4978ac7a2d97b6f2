// Stand-in for the Compose runtime's ProvidableCompositionLocal under another name; a subclass of s0.L0_2.
package runtime;

public class ProvidableLocal extends s0.L0_2 {
    public ProvidableLocal(Object defaultValue) {
        super(defaultValue);
    }
}
