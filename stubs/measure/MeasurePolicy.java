// Stand-in for androidx.compose.ui.layout.MeasurePolicy: a value nodes keep; nothing is measured.
package measure;

public interface MeasurePolicy {
}
