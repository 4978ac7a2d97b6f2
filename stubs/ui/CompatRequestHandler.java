// Stand-in for androidx.compose.ui.Modifier under a renamed name; a subtype of the real name (E0.p_2 is below it).
package ui;

public interface CompatRequestHandler extends androidx.compose.ui.Modifier {
}
