// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under its minified name.
package c0;

/**
 * Drops its paddings; PaddingValuesImpl keeps and reports them.
 */
public final class L_2 implements layout.PaddingValues {
    public L_2(float start, float top, float end, float bottom) {
    }
}
