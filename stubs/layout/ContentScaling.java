// Stand-in for androidx.compose.ui.layout.ContentScale under a renamed name; a subtype of measure.ContentScale.
package layout;

public class ContentScaling extends measure.ContentScale {
}
