// Stand-in for androidx.compose.ui.Alignment.Vertical under its minified name.
package E0;

public interface g_2 extends modifier.VerticalAlignment {
}
