// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its minified name: the one class behind every name of it; nothing is measured, so it keeps nothing.
package c0;

public final class Q_2 implements b1.F_2, foundation.RowMeasurePolicy, containers.RowPolicy {
}
