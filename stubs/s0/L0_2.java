// Stand-in for the Compose runtime's CompositionLocal under another name; a subclass of runtime.CompositionLocal.
package s0;

public class L0_2 extends runtime.CompositionLocal {
    public L0_2(Object defaultValue) {
        super(defaultValue);
    }
}
