// Stand-in for androidx.compose.ui.graphics.RectangleShape under its minified name.
package A;

public final class c_2 implements L0.Q_2 {
}
