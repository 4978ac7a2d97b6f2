// Stand-in for androidx.compose.ui.Alignment under a renamed name; a subtype of ui.Alignment.
package modifier;

public interface Alignment extends ui.Alignment {
}
