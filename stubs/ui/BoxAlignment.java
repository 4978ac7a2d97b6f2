// Stand-in for androidx.compose.ui.Alignment under a renamed name; a subtype of ui.Alignment.
package ui;

public interface BoxAlignment extends ui.Alignment {
}
