// Stand-in for androidx.compose.foundation.layout.LimitedWindowInsets under a renamed name; it only feeds insets padding, so it keeps nothing.
package foundation;

public final class LimitedInsets {
    public LimitedInsets(UnionInsets insets, int sides) {
    }
}
