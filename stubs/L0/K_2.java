// Stand-in for androidx.compose.ui.graphics.Outline under its minified name.
package L0;

public class K_2 {
}
