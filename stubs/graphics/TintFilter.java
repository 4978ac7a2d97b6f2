// Stand-in for androidx.compose.ui.graphics.ColorFilter under a renamed name.
package graphics;

public class TintFilter {
}
