// Stand-in for androidx.compose.ui.Alignment.Vertical under a renamed name.
package ui;

public interface VerticalAlignment {
}
