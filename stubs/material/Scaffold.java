// Stand-in for androidx.compose.material3.SurfaceKt under a renamed name; a subtype of material.Surfaces.
package material;

public final class Scaffold extends Surfaces {
}
