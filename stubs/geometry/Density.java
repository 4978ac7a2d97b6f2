// Stand-in for androidx.compose.ui.unit.Density under a renamed name; a subtype of unit.Density.
package geometry;

public interface Density extends unit.Density {
}
