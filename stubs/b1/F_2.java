// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its minified name.
package b1;

public interface F_2 extends measure.MeasurePolicy {
}
