// Stand-in for the Compose runtime's StaticProvidableCompositionLocal under another name; a subclass of runtime.ProvidableLocal.
package runtime;

public class StaticLocal extends runtime.ProvidableLocal {
    public StaticLocal(Object defaultValue) {
        super(defaultValue);
    }
}
