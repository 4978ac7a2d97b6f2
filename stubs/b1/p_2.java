// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its minified name.
package b1;

public interface p_2 {
}
