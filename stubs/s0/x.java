// Stand-in for the Compose runtime's ProvidableCompositionLocal under another name; a subclass of runtime.ProvidedCompositionLocal.
package s0;

public class x extends runtime.ProvidedCompositionLocal {
    public x(Object defaultValue) {
        super(defaultValue);
    }
}
