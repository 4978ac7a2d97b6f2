// Stand-in for androidx.compose.foundation.layout.UnionInsets under a renamed name; it only feeds insets padding, which changes nothing where nothing is measured, so it keeps nothing.
package foundation;

public final class UnionInsets {
    public UnionInsets(layout.InsetsSource first, layout.InsetsSource second) {
    }
}
