// Stand-in for androidx.compose.ui.graphics.colorspace.DoubleFunction under its minified name (b = invoke).
package M0;

public interface i_2 {
    double b(double x);
}
