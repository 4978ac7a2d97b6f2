// Stand-in for the Compose runtime's ProvidableCompositionLocal under another name; a subclass of runtime.StaticLocal.
package runtime;

public class ProvidedCompositionLocal extends runtime.StaticLocal {
    public ProvidedCompositionLocal(Object defaultValue) {
        super(defaultValue);
    }
}
