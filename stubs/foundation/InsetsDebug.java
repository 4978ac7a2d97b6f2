// Stand-in for the window-insets padding's inspector info under a renamed name; nothing reads it.
package foundation;

public final class InsetsDebug {
    public static final inspect.InspectorData INFO = new inspect.InspectorData();
}
