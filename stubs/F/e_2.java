// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment under its minified name.
package F;

public interface e_2 {
}
