// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: the weight modifier element.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements E0.p_2 {
    public LayoutWeightElement(float weight, boolean fill) {
    }
}
