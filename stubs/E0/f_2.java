// Stand-in for androidx.compose.ui.Alignment.Horizontal under its minified name.
package E0;

public interface f_2 extends ui.HorizontalAlignment {
}
