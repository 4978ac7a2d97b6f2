// Stand-in for androidx.compose.ui.graphics.Path under its minified name.
package L0;

public interface j_2 {
}
