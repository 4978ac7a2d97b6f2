// Stand-in for androidx.compose.foundation.layout.WindowInsetsSides under a renamed name (HORIZONTAL: left and right in either direction).
package foundation;

public final class InsetsSides {
    public static final int HORIZONTAL = 15;
}
