// Stand-in for androidx.compose.ui.graphics.ColorFilter under a renamed name; a subtype of graphics.TintFilter.
package graphics;

public class TintFilterSpec extends TintFilter {
}
