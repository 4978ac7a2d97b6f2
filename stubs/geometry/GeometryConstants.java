// Stand-in for androidx.compose.ui.geometry's inline-class companion marker under a renamed name.
package geometry;

public final class GeometryConstants {
    public static final int marker = 0;
}
