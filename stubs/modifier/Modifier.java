// Stand-in for androidx.compose.ui.Modifier under a renamed name; a subtype of the real name.
package modifier;

public interface Modifier extends androidx.compose.ui.Modifier {
}
