// Stand-in for androidx.compose.material3.ColorSchemeKt under a renamed name; a subtype of it.
package material;

public final class ColorSchemeKt extends androidx.compose.material3.ColorSchemeKt {
}
