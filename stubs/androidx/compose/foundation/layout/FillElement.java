// Stand-in for androidx.compose.foundation.layout.FillElement: the fillMaxSize / fillMaxWidth modifier element.
package androidx.compose.foundation.layout;

public final class FillElement implements E0.p_2 {
    FillElement() {
    }
}
