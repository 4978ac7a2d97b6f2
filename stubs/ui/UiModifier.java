// Stand-in for androidx.compose.ui.Modifier under a renamed name; a subtype of the real name.
package ui;

public interface UiModifier extends Modifier {
}
