// Stand-in for androidx.compose.ui.Alignment.Vertical under a renamed name; a subtype of ui.VerticalAlignment.
package modifier;

public interface VerticalAlignment extends ui.VerticalAlignment {
}
